/*
 * Holds the injected Socket and runs every socket call on Dispatchers.IO. connect and disconnect
 * act only when the connection state differs, so repeated calls do nothing. sendMessage turns the
 * message and its channel into JSON, emits it under channel_send_message and returns Result.Error
 * instead of throwing.
 */
package net.zensario.consumer.services

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import io.socket.client.Socket
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.zensario.consumer.data.Result
import net.zensario.consumer.domain.model.Message

class SocketHandler @Inject constructor(
    internal val socket: Socket,
) {

    internal val gson = Gson()

    suspend fun connect() {
        withContext(Dispatchers.IO) {
            if (!socket.connected()) {
                socket.connect()
            }
        }
    }

    suspend fun disconnect() {
        withContext(Dispatchers.IO) {
            if (socket.connected()) {
                socket.disconnect()
            }
        }
    }

    suspend fun sendMessage(message: Message): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // message.channel!! throws when the channel is null, and the catch below turns
                // that into Result.Error.
                val payload = gson.toJson(SendMessageRequest(message.channel!!, message))
                socket.emit("channel_send_message", payload)
                // Success means only that emit returned without throwing, not that the server
                // received the message.
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(Exception("failed to send message"))
            }
        }
    }

    /**
     * Internal data class for sending messages over the socket
     */
    private data class SendMessageRequest(
        @SerializedName("channel_uuid") val channelId: String,
        val message: Message
    )
}
