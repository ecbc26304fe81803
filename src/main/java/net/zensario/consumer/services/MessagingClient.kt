/*
 * Wraps SocketHandler's send in a Boolean result: a Success from the socket layer becomes
 * Result.Success(true), while any other result or thrown exception becomes Result.Error.
 */
package net.zensario.consumer.services

import android.util.Log
import javax.inject.Inject
import net.zensario.consumer.data.Result
import net.zensario.consumer.domain.model.Message

class MessagingClient @Inject constructor(
    private val socketHandler: SocketHandler,
) {


    suspend fun sendMessage(message: Message): Result<Boolean> {
        return try {
            Log.d("MessagingClient", "Sending message")
            when (socketHandler.sendMessage(message)) {
                is Result.Success -> {
                    Log.d("MessagingClient", "Sending message is Successful")
                    Result.Success(true)
                }

                else -> {
                    Result.Error(Exception("Unable to send message"))
                }
            }
        } catch (e: Exception) {
            // Keeps only the exception's localized text, falling back to a fixed message when that
            // text is null.
            Result.Error(Exception(e.localizedMessage ?: "Unexpected error occurred"))
        }
    }
}
