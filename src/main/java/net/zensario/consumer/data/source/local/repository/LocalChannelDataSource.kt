/*
 * Implements ChannelDataSource over ChannelDao and wraps the results in Resource. One-shot reads
 * switch to ioDispatcher and turn exceptions into Resource.Error. Streams map each emitted value
 * to Resource.Success. Saves and deletes are passed straight to the DAO.
 */
package net.zensario.consumer.data.source.local.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import net.zensario.consumer.data.source.ChannelDataSource
import net.zensario.consumer.data.source.local.ChannelDao
import net.zensario.consumer.domain.model.Channel
import net.zensario.coreutil.Resource

/**
 * Concrete implementation of a data source as a db.
 */
class LocalChannelDataSource(
    private val channelDao: ChannelDao,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ChannelDataSource {

    override suspend fun getChannels(): Resource<List<Channel>> =
        withContext(ioDispatcher) {
            // Any Exception from the query becomes Resource.Error, carrying its localized message
            // or a fallback text, so callers get an error value instead of a throw.
            return@withContext try {
                val data = channelDao.getAllChannels()
                Resource.Success(data)
            } catch (e: Exception) {
                Resource.Error(e.localizedMessage ?: "An unknown error occurred while fetching the resource")
            }
        }

    override fun getChannelsStream(): Flow<Resource<List<Channel>>> {
        // Nothing here catches query failures, so an exception ends the flow instead of being
        // turned into Resource.Error.
        return channelDao.observeAllChannels().map { Resource.Success(it) }
    }

    override fun getChannelStream(channelId: String): Flow<Resource<Channel>> {
        return channelDao.observeChannel(channelId).map { Resource.Success(it) }
    }

    override suspend fun getChannel(channelId: String): Resource<Channel> =
        withContext(ioDispatcher) {
            return@withContext try {
                // A missing row returns early from withContext with its own error text, apart from
                // the exception path.
                val channel = channelDao.getChannelById(channelId)?: return@withContext Resource.Error("Resource not found")
                Resource.Success(channel)
            } catch (e: Exception) {
                Resource.Error(e.localizedMessage ?: "Failed to load the resource")
            }
        }


    /**
     * Room's suspend DAO methods do their own threading, and a channel with an existing key is
     * replaced.
     */
    override suspend fun saveChannel(channel: Channel) {
        channelDao.addChannel(channel)
    }

    override suspend fun deleteChannel(channel: Channel) {
        channelDao.deleteChannel(channel)
    }

    override suspend fun deleteChannels(channels: List<Channel>) {
        channelDao.deleteChannels(channels)
    }

    override suspend fun deleteAllChannels() {
        channelDao.deleteAllChannels()
    }
}
