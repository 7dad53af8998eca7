package sources

import app.model.Vehicle
import app.transfer.Navigator
import kotlinx.coroutines.flow.Flow
import v4.VehicleDao

/**
 * The paired vehicle as the home screen's passport observes it (HomeViewModel's first source):
 * read from the vehicle table, as the transfer screen's Navigator reads it.
 */
class SettingsSource(vehicleDao: VehicleDao) {
    private val navigator = Navigator(vehicleDao)

    /** Emits the stored vehicle (null when none is paired) now and again whenever the vehicle table changes. */
    fun branchCollector(): Flow<Vehicle?> = navigator.observe()
}
