/*
 * Turns the whole channel list fetch into a cold Flow, using the same pattern as
 * GetChannelUseCase: Loading first, then the repository's result, with the force flag passed
 * through as forceUpdate.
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

class GetChannelsUseCase @Inject constructor(
    private val socialRepository: SocialRepository
) {

    operator fun invoke(force: Boolean = false): Flow<Resource<List<Channel>>> = flow {

        try {
            emit(Resource.Loading())
            val result = socialRepository.getChannels(force)
            // Any Resource the repository returns, including an Error, is emitted unchanged. Only
            // HttpException and IOException become Error values here, and other exceptions reach
            // the collector.
            emit(result)
        } catch (e: HttpException) {
            emit(Resource.Error<List<Channel>>(e.localizedMessage ?: "Unable to find the resource"))
        } catch (ex: IOException) {
            emit(
                Resource.Error<List<Channel>>(
                    ex.localizedMessage ?: "An unexpected error occurred"
                )
            )
        }
    }
}
