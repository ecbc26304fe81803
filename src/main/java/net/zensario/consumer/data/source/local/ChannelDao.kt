package net.zensario.consumer.data.source.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import net.zensario.consumer.domain.model.Channel

/**
 * Room generates the implementation. The Flow queries re-emit whenever the channels table changes.
 */
@Dao
interface ChannelDao {
    /**
     * Observes list of channels.
     *
     * @return all channels.
     */
    @Query("SELECT * FROM channels")
    fun observeAllChannels(): Flow<List<Channel>>

    /**
     * Observes a single channel.
     *
     * @param id the channel id.
     * @return the channel with the given id.
     */
    @Query("SELECT * FROM channels WHERE id = :id")
    fun observeChannel(id: String): Flow<Channel>

    /**
     * Select all channels from the channels table.
     *
     * @return all channels.
     */
    @Query("SELECT * FROM channels")
    suspend fun getAllChannels(): List<Channel>

    /**
     * Select a channel by id.
     *
     * @param id the channel id.
     * @return the channel with the given id.
     */
    @Query("SELECT * FROM channels WHERE id = :id")
    suspend fun getChannelById(id: String): Channel?

    /**
     * Insert a channel in the database. If the channel already exists, replace it.
     *
     * @param channel the channel to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addChannel(channel: Channel)

    /**
     * Delete a channel.
     *
     * @param channel the channel to be deleted.
     */
    @Delete
    suspend fun deleteChannel(channel: Channel)

    /**
     * Rows are matched by primary key, so channels with no stored row are skipped without error.
     */
    @Delete
    suspend fun deleteChannels(channels: List<Channel>)

    /**
     * Delete all channels.
     */
    @Query("DELETE FROM channels")
    suspend fun deleteAllChannels()
}
