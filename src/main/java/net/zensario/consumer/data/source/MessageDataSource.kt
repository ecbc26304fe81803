/*
 * Contract for storing a message and reading a channel's messages for a given date as a Flow of
 * Resource lists.
 */
package net.zensario.consumer.data.source

import java.util.Date

import kotlinx.coroutines.flow.Flow

import net.zensario.consumer.domain.model.Message
import net.zensario.coreutil.Resource

interface MessageDataSource {
    suspend fun addMessage(message: Message)
    suspend fun getMessages(channel: String, date: Date): Flow<Resource<List<Message>>>
}
