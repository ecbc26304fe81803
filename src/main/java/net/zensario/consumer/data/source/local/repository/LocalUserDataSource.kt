/*
 * Serves the current user from local storage by passing each read straight to the injected
 * UserDao, fulfilling the UserDataSource contract.
 */
package net.zensario.consumer.data.source.local.repository

import javax.inject.Inject
import net.zensario.consumer.data.source.UserDataSource
import net.zensario.consumer.data.source.local.UserDao
import net.zensario.consumer.domain.model.User

data class LocalUserDataSource @Inject constructor(
    private val userDao: UserDao,
) : UserDataSource {
    override suspend fun getUserInfo(): User = userDao.getUserInfo()
}
