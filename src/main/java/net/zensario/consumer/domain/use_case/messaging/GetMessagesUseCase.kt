/*
 * Streams a channel's messages for a given date from the repository. It emits Loading first, then
 * forwards each Resource from the repository flow unchanged. Any exception during collection ends
 * the stream with a single Error.
 */
package net.zensario.consumer.domain.use_case.messaging

import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.zensario.consumer.domain.model.Message
import net.zensario.consumer.domain.repository.SocialRepository
import net.zensario.coreutil.Resource

class GetMessagesUseCase @Inject constructor (
    private val socialRepository: SocialRepository
){

    suspend operator fun invoke(
        channel: String,
        date: Date,
    ): Flow<Resource<List<Message>>> = flow {
        try {
            emit(
                Resource.Loading()
            )
        // The flow stays open as long as the repository stream keeps emitting.
        val chatMessagesFlow = socialRepository.getMessagesStream(channel, date)
            chatMessagesFlow.collect {
                emit(it)
            }
        }catch (e: Exception){
            emit(
                Resource.Error(e.localizedMessage?: "Failed to get channel messages")
            )
        }
    }

}
