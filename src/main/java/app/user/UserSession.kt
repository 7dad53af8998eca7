package app.user

import androidx.room.CoroutinesRoom
import app.data.toVehicle
import app.model.User
import app.model.Vehicle
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import v4.VehicleDao

/** The signed-in user as the view models observe it, read from the user table. */
class UserSession(private val userDao: UserDao) {
    /** Emits the stored user (null when signed out) now and again whenever the user table changes. */
    fun userFlow(): Flow<User?> =
        CoroutinesRoom.createFlow(userDao.database, false, arrayOf("UserEntity"), Callable { Unit })
            .map { userDao.getCurrentUser()?.let { User(it.id, it.email, it.name, it.stravaId, it.isMarketingAllowed) } }

    /**
     * Emits the paired vehicle (null when none) now and again whenever the vehicle table changes;
     * read from the same database as the user.
     */
    fun vehicleFlow(): Flow<Vehicle?> =
        CoroutinesRoom.createFlow(userDao.database, false, arrayOf("VehicleEntity"), Callable { Unit })
            .map { VehicleDao(userDao.database).firstVehicle()?.toVehicle() }
}
