package sources

import app.model.Vehicle
import kotlinx.coroutines.flow.Flow

/**
 * The vehicle passport's vehicle source (app.home.HomeViewModel's first argument): the current
 * vehicle on each change, null while none is paired; LocationSyncCoroutine mirrors it into the
 * passport state. No file shows the class the graph builds for it (it hands a CmController).
 */
interface SettingsSource {
    fun branchCollector(): Flow<Vehicle?>
}
