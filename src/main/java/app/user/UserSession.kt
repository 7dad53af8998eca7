package app.user

import androidx.room.CoroutinesRoom
import app.model.User
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in user as the view models observe it, read from the user table. */
class UserSession(private val userDao: UserDao) {
    /** Emits the stored user (null when signed out) now and again whenever the user table changes. */
    fun userFlow(): Flow<User?> =
        CoroutinesRoom.createFlow(userDao.database, false, arrayOf("UserEntity"), Callable { Unit })
            .map { userDao.getCurrentUser()?.let { User(it.id, it.email, it.name, it.stravaId, it.isMarketingAllowed) } }
}
