/*
 * Returns the current user straight from the repository; the catch rethrows every exception
 * unchanged, so failures reach the caller as if uncaught.
 */
package net.zensario.consumer.domain.use_case.user

import net.zensario.consumer.domain.model.User
import net.zensario.consumer.domain.repository.SocialRepository
import javax.inject.Inject

data class GetUserUseCase @Inject constructor(
    private val socialRepository: SocialRepository
) {
    suspend operator fun invoke(): User {
        try {
            return socialRepository.getUser()
        } catch (e: Exception) {
            throw e
        }
    }
}
