/*
 * Wraps the repository's contact stream for the given participant ids in a cold flow that forwards
 * each Resource unchanged. An HttpException or IOException ends the stream with one
 * Resource.Error. No Loading state is emitted first, and other exception types reach the
 * collector.
 */
package net.zensario.consumer.domain.use_case.contact

import android.util.Log
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.zensario.consumer.domain.model.Contact
import net.zensario.consumer.domain.repository.SocialRepository
import net.zensario.coreutil.Resource
import retrofit2.HttpException

class GetContactsByParticipantsUseCase @Inject constructor (
    private val socialRepository: SocialRepository
) {

    operator fun invoke(
        ids: List<String>
    ): Flow<Resource<List<Contact>>> = flow {
        try {
            // The repository is only called when the returned flow is collected, so each new
            // collector triggers a fresh lookup.
            val contactsFlow = socialRepository.getContactsByParticipants(ids)
            contactsFlow.collect {
                Log.d("GetContactsByParticipantsUseCase", "invoke: ${it}")
                emit(it)
            }

        }catch (e: HttpException){
            // The fallback text is used only when the exception has no localized message.
            emit(
                Resource.Error(e.localizedMessage ?: "Unable to access the resource")
            )
        } catch (e: IOException) {
            emit(
                Resource.Error(e.localizedMessage?: "Unexpected error occurred")
            )
        }
    }
}
