/*
 * Declares the Retrofit endpoints for listing, creating, fetching and deleting channels. Retrofit
 * generates the implementation, so each suspend call makes one HTTP request against the configured
 * base URL.
 */
package net.zensario.consumer.data.source.remote

import net.zensario.consumer.data.source.remote.dto.ChannelDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RemoteChannelClient {

    @GET("channels")
    suspend fun getAllChannels(): List<ChannelDto>

    @POST("channels")
    suspend fun createChannel(@Body channelDto: ChannelDto)

    /**
     * Retrofit URL-encodes channelId before putting it into the path segment.
     */
    @GET("channels/{channelId}")
    suspend fun getChannel(@Path("channelId") channelId: String): ChannelDto

    @DELETE("channels/{channelId}")
    suspend fun deleteChannel(@Path("channelId") channelId: String)
}
