package app.transfer

import androidx.room.CoroutinesRoom
import app.data.toVehicle
import app.model.Vehicle
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import v4.VehicleDao

/** The paired vehicle as the transfer screen observes it, read from the vehicle table. */
class Navigator(private val vehicleDao: VehicleDao) {
    /** Emits the stored vehicle (null when none is paired) now and again whenever the vehicle table changes. */
    fun observe(): Flow<Vehicle?> =
        CoroutinesRoom.createFlow(vehicleDao.database, false, arrayOf("VehicleEntity"), Callable { Unit })
            .map { vehicleDao.firstVehicle()?.toVehicle() }
}
