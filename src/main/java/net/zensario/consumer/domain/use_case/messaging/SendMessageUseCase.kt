/*
 * Sends a message to a channel as a cold flow: it reads the stored user id and access token, emits
 * Loading, calls the repository, then maps the result to a Success holding the returned message
 * text or to an Error. cacheManager is field-injected, so it must be set before the flow is
 * collected.
 */
package net.zensario.consumer.domain.use_case.messaging

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.zensario.consumer.domain.model.Message
import net.zensario.consumer.domain.repository.SocialRepository
import net.zensario.consumer.services.CacheManager
import net.zensario.coreutil.Resource
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class SendMessageUseCase @Inject constructor(
    private val socialRepository: SocialRepository
) {
    @Inject
    lateinit var cacheManager : CacheManager

    operator fun invoke(
        channelId : String,
        message: Message
    ) : Flow<Resource<String>> = flow {
        // Only HttpException and IOException are caught here; a null in the success
        // branch escapes the flow to the collector.
        try {
            val userId = cacheManager.read("flutter.net.zensario.net/user_id", "")
            val token = cacheManager.read("flutter.net.zensario.net/access_token", "")

            Log.d("Messaging", "Token loaded and user id is $userId")


            // Loading comes only after both cache reads, so a failure while reading emits nothing
            // first.
            emit(Resource.Loading())
            val response = socialRepository.sendMessage(channelId, message, userId, token)

            println("Channel Found: ${response.message}")

            when (response) {
                is Resource.Success -> {
                    emit(Resource.Success(response.data!!.message!!))
                }
                is Resource.Error -> {
                    // The repository's own error text is dropped, so collectors always get this
                    // fixed message.
                    emit(Resource.Error<String>("Failed to get the message to send"))
                }

                else -> {Log.d("Messaging", "Response sending messge failed")}
            }
        } catch (e : HttpException){
            // Falls back to the fixed text only when the exception has no localized message.
            emit(Resource.Error<String>(e.localizedMessage ?: "Unable to send message"))
        } catch (e : IOException) {
            println("Channel find or not: $e")
            emit(Resource.Error<String>(e.localizedMessage ?: "Unexpected error occurred"))
        }
    }


}
