/*
 * Contract with a single suspend call that returns a User.
 */
package net.zensario.consumer.data.source

import net.zensario.consumer.domain.model.User

interface UserDataSource {
    suspend fun getUserInfo(): User
}
