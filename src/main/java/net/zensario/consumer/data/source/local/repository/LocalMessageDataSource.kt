/*
 * Reads a channel's messages from MessageDao and writes new ones to it. Reads wrap each emitted
 * list in Resource.Success, and failed writes are logged under the "Notification" tag before being
 * rethrown.
 */
package net.zensario.consumer.data.source.local.repository

import android.util.Log

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.zensario.consumer.data.source.MessageDataSource
import net.zensario.consumer.data.source.local.MessageDao
import net.zensario.consumer.domain.model.Message
import net.zensario.coreutil.Resource

class LocalMessageDataSource @Inject constructor(
    private val messageDao: MessageDao
) : MessageDataSource {

    override suspend fun getMessages(
        channel: String,
        date: Date
    ): Flow<Resource<List<Message>>> {
        // Date.time converts the date to epoch milliseconds, so the DAO query receives a Long
        // rather than a Date.
        return messageDao.getChannelMessages(channel, date.time)
            .map { Resource.Success(it) }
    }

    override suspend fun addMessage(message: Message) {
        // Any exception from the insert is logged and thrown on, so callers learn that the write
        // failed.
        try {
            messageDao.addMessage(message)
        }catch (e: Exception){
            Log.e("Notification", "Failed $e");
            throw e
        }
    }
}
