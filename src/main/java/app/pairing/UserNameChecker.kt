/*
 * Reports true only when a stored user exists with a non-empty name.
 */
package app.pairing

import app.data.UserDao

class UserNameChecker(private val userDao: UserDao) {

    suspend fun hasUserName(): Boolean {
        val user = userDao.getUser()
        return !user?.name.isNullOrEmpty()
    }

}
