/*
 * Wraps a remote channel client behind the channel data source contract and converts between
 * transfer objects and domain channels. Reads come in two forms, a suspend call returning a
 * Resource and a Flow emitting one, and both go through the same client calls. Only HttpException
 * and IOException become Resource.Error. Writes and deletes catch nothing, so every client
 * exception reaches the caller.
 */
package net.zensario.consumer.data.source.remote.repository

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.zensario.consumer.data.source.ChannelDataSource
import net.zensario.consumer.data.source.remote.RemoteChannelClient
import net.zensario.consumer.data.source.remote.dto.ChannelDto
import net.zensario.consumer.data.source.remote.dto.toDomain
import net.zensario.consumer.domain.model.Channel
import net.zensario.consumer.domain.model.toDto
import net.zensario.coreutil.Resource
import retrofit2.HttpException

/**
 * [ChannelDataSource] implementation that handles channel operations remotely.
 *
 * This class implements [ChannelDataSource] but primarily interacts with the [RemoteChannelClient]
 * to perform channel-related API calls.
 *
 * @property api The [RemoteChannelClient] instance used for making API calls.
 */
class RemoteChannelDataSource @Inject constructor(private val api: RemoteChannelClient) :
    ChannelDataSource {
    override suspend fun getChannels(): Resource<List<Channel>> {
        return try {
            val channels = api.getAllChannels().map { it.toDomain() }
            Resource.Success(channels)
        } catch (e: HttpException) {
            // HttpException comes from an HTTP error response, while IOException comes from
            // network or I/O failure. When localizedMessage is null, the fixed fallback text
            // becomes the error message.
            Resource.Error(
                e.localizedMessage ?: "An error occurred while fetching the resource"
            )
        } catch (e: IOException) {
            Resource.Error(
                e.localizedMessage ?: "An unknown error occurred while getting the resource"
            )
        }
    }

    /**
     * The flow is cold, so each collection calls the client again and emits exactly one Success or
     * Error before completing.
     */
    override fun getChannelsStream(): Flow<Resource<List<Channel>>> = flow {
        try {
            val channels = api.getAllChannels().map { it.toDomain() }
            emit(Resource.Success(channels))
        } catch (e: HttpException) {
            emit(
                Resource.Error(
                    e.localizedMessage ?: "An error occurred while fetching the resource"
                )
            )
        } catch (e: IOException) {
            emit(
                Resource.Error(
                    e.localizedMessage ?: "An unknown error occurred while getting the resource"
                )
            )
        }
    }

    /**
     * Each collection fetches channelId once and emits one result, so a later server change is not
     * seen until the flow is collected again.
     */
    override fun getChannelStream(channelId: String): Flow<Resource<Channel>> = flow {
        try {
            val channel = api.getChannel(channelId).toDomain()
            emit(Resource.Success(channel))
        } catch (e: HttpException) {
            emit(
                Resource.Error(
                    e.localizedMessage ?: "An error occurred while fetching the resource"
                )
            )
        } catch (e: IOException) {
            emit(
                Resource.Error(
                    e.localizedMessage ?: "An unknown error occurred while getting the resource"
                )
            )
        }
    }

    override suspend fun getChannel(channelId: String): Resource<Channel> {
        return try {
            val channel = api.getChannel(channelId).toDomain()
            Resource.Success(channel)
        } catch (e: HttpException) {
            Resource.Error(
                e.localizedMessage ?: "An error occurred while fetching the resource"
            )
        } catch (e: IOException) {
            Resource.Error(
                e.localizedMessage ?: "An unknown error occurred while getting the resource"
            )
        }
    }

    /**
     * The channel is converted with toDto before the create call, and a failure is thrown rather
     * than returned as a Resource.
     */
    override suspend fun saveChannel(channel: Channel) {
        val channelDto = channel.toDto()
        api.createChannel(channelDto)
    }

    override suspend fun deleteChannel(channel: Channel) {
        api.deleteChannel(channel.id)
    }

    override suspend fun deleteChannels(channels: List<Channel>) {
        // Deletes run one after another in list order. If one throws, the remaining channels are
        // not deleted, and the already deleted ones stay deleted.
        channels.map { it.toDto() }.map { api.deleteChannel(it.id) }
    }

    // Does nothing for the remote source.
    override suspend fun deleteAllChannels() {
    }
}
