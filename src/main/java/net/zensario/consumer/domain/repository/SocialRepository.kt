/*
 * Declares the data contract the channel use cases depend on for channels, messages, contacts and
 * the current user. Suspend calls return a single Resource, while the stream methods return Flows
 * of Resource values that the caller collects.
 */
package net.zensario.consumer.domain.repository

import java.util.Date

import kotlinx.coroutines.flow.Flow

import net.zensario.consumer.data.source.remote.dto.ReceiveMessageDto
import net.zensario.consumer.domain.model.Channel
import net.zensario.consumer.domain.model.Contact
import net.zensario.consumer.domain.model.Message
import net.zensario.consumer.domain.model.User
import net.zensario.coreutil.Resource

interface SocialRepository {

    suspend fun getContactsByParticipants(ids: List<String>): Flow<Resource<List<Contact>>>

    suspend fun getUser(): User

    /**
     * Callers that omit forceUpdate pass false, which is what GetChannelsUseCase passes unless
     * told otherwise.
     */
    suspend fun getChannels(forceUpdate: Boolean = false): Resource<List<Channel>>

    fun getChannelsStream(): Flow<Resource<List<Channel>>>

    suspend fun getChannel(channelId: String, forceUpdate: Boolean = false): Resource<Channel>

    fun getChannelStream(channelId: String): Flow<Resource<Channel>>

    suspend fun getMessagesStream(channel: String, date: Date): Flow<Resource<List<Message>>>

    suspend fun saveChannel(channel: Channel)

    suspend fun addMessage(message: Message)

    suspend fun sendMessage(
        channel: String, message: Message, currentUserId: String, authToken: String
    ): Resource<ReceiveMessageDto>

    suspend fun deleteAllChannels()

    suspend fun deleteChannel(channel: Channel)

}
