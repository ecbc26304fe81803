/*
 * Contract for reading and changing stored channels. The Flow methods return a stream of
 * Resource-wrapped results, while the suspend variants return a single result. Deletion can cover
 * one, several or all channels.
 */
package net.zensario.consumer.data.source

import kotlinx.coroutines.flow.Flow

import net.zensario.consumer.domain.model.Channel
import net.zensario.coreutil.Resource

interface ChannelDataSource {
    fun getChannelsStream(): Flow<Resource<List<Channel>>>
    suspend fun getChannels(): Resource<List<Channel>>
    fun getChannelStream(channelId: String): Flow<Resource<Channel>>
    suspend fun getChannel(channelId: String): Resource<Channel>
    suspend fun saveChannel(channel: Channel)
    suspend fun deleteChannel(channel: Channel)
    suspend fun deleteChannels(channels: List<Channel>)
    suspend fun deleteAllChannels()

}
