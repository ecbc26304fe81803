/*
 * Declares a single Retrofit POST that sends a message body with Authorization and X-API-KEY
 * headers supplied on each call, and returns the server's reply as a ReceiveMessageDto.
 */
package net.zensario.consumer.data.source.remote

import net.zensario.consumer.data.source.remote.dto.ReceiveMessageDto
import net.zensario.consumer.data.source.remote.dto.SenderMessageDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RemoteMessagingClient {
    @POST("auth/connection/ws/send")
    suspend fun sendMessage(
        @Header("Authorization") authToken: String,
        @Header("X-API-KEY") apiKey: String,
        @Body messageDto: SenderMessageDto
    ): ReceiveMessageDto
}
