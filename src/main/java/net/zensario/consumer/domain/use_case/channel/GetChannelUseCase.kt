/*
 * Turns one repository channel lookup into a cold Flow that emits Loading, then the repository's
 * Resource, or an Error when the call throws an HttpException or IOException.
 */
package net.zensario.consumer.domain.use_case.channel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.zensario.consumer.domain.model.Channel
import net.zensario.consumer.domain.repository.SocialRepository
import net.zensario.coreutil.Resource

import retrofit2.HttpException

class GetChannelUseCase @Inject constructor(
    private val socialRepository: SocialRepository
) {

    operator fun invoke(channelId: String): Flow<Resource<Channel>> = flow {

        try {
            emit(Resource.Loading())
            // forceUpdate is left at its default of false.
            val result = socialRepository.getChannel(channelId)
            println("Channel Found: $result")
            // The result is emitted unchanged, so an Error from the repository reaches the
            // collector as is, and other exception types propagate out of the flow.
            emit(result)

        } catch (e: HttpException) {
            emit(Resource.Error<Channel>(e.localizedMessage ?: "Unable to get channel"))
        } catch (e: IOException) {
            println("Channel find or not: $e")
            emit(Resource.Error<Channel>(e.localizedMessage ?: "Unexpected error occurred"))
        }
    }
}
