/*
 * Room queries for the messages table that stream one channel's messages and insert or replace a
 * single message.
 */
package net.zensario.consumer.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import net.zensario.consumer.domain.model.Message

@Dao
interface MessageDao {
    /**
     * A null date turns off the lower bound, so every message in the channel is emitted, oldest
     * first.
     */
    @Query("SELECT * FROM messages WHERE channelId = :channel AND (:date IS NULL OR createdAt >= :date) ORDER BY createdAt ASC")
    fun getChannelMessages(channel: String, date: Long?): Flow<List<Message>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMessage(message: Message)
}
