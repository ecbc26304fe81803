/*
 * Sends a chat message to the remote API and wraps the reply in a `Resource`. HTTP and I/O
 * failures come back as `Resource.Error` instead of being thrown.
 */
package net.zensario.consumer.data.source.remote.repository

import java.io.IOException
import javax.inject.Inject
import net.zensario.consumer.BuildConfig
import net.zensario.consumer.data.source.MessagingDataSource
import net.zensario.consumer.data.source.remote.RemoteMessagingClient
import net.zensario.consumer.data.source.remote.dto.ReceiveMessageDto
import net.zensario.consumer.data.source.remote.dto.SenderMessageDto
import net.zensario.coreutil.Resource
import retrofit2.HttpException

/**
 * [MessagingDataSource] implementation that sends messages over REST through [RemoteMessagingClient],
 * with the token as Authorization and [BuildConfig.API_KEY] as X-API-KEY.
 */
class RemoteMessagingDataSource @Inject constructor(private val api: RemoteMessagingClient) :
    MessagingDataSource {
    override suspend fun sendMessage(
        message: SenderMessageDto,
        token: String
    ): Resource<ReceiveMessageDto> {
        return try {
            // The argument order (token, API key, message) is fixed by the client method's
            // signature. The decoded reply is wrapped as `Success`.
            Resource.Success(api.sendMessage(token, BuildConfig.API_KEY, message))
        } catch (e: HttpException) {
            Resource.Error(
                e.localizedMessage ?: "An error occurred while sending the message"
            )
        } catch (e: IOException) {
            Resource.Error(
                e.localizedMessage ?: "An unknown error occurred while sending the message"
            )
        }
    }
}
