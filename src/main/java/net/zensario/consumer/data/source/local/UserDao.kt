package net.zensario.consumer.data.source.local

import androidx.room.Dao
import androidx.room.Query
import net.zensario.consumer.domain.model.User

/**
 * Data Access Object for the user table.
 */
@Dao
interface UserDao {

    /**
     * Gets the user.
     *
     * @return the user.
     */
    @Query("SELECT * FROM users")
    fun getUserInfo(): User
}
