/*
 * Adds one message through the repository and reports the outcome as a flow. It emits Loading,
 * then Success(Unit) once addMessage returns, or an Error carrying the exception's message.
 * Nothing is sent until a caller collects the returned flow.
 */
package net.zensario.consumer.domain.use_case.messaging

import android.util.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.zensario.consumer.domain.model.Message
import net.zensario.consumer.domain.repository.SocialRepository
import net.zensario.coreutil.Resource

class AddMessageUseCase @Inject constructor (
   private val socialRepository: SocialRepository
) {

    suspend operator fun invoke(message: Message): Flow<Resource<Unit>> = flow {
        try {
            Log.d("AddMessageUseCase", "we got message on Add Message Usecase: ${message}")
            emit(
                Resource.Loading()
            )
            // Success is reached only if this call returns normally; any exception skips it and
            // produces an Error instead.
            socialRepository.addMessage(message)
            emit(
                Resource.Success(Unit)
            )
        }catch (e: Exception){
            emit(
                Resource.Error(e.localizedMessage ?: "Failed to complete the transaction")
            )
        }
    }

}
