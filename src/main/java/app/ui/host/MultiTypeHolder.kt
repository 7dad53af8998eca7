package app.ui.host

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room.CoroutinesRoom
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.model.entity.VehicleEntity
import java.util.concurrent.Callable
import v4.VehicleDao

/**
 * One dependency handed to a screen or service as a unit; what it offers depends on what it holds.
 * Its other members no caller in the tree shows.
 */
class MultiTypeHolder(@JvmField val dependency: Any?) {

    /**
     * Whether a trip is being recorded: true while the unique "TRIP_RECORDING" work (the name
     * app.location.TripRecordingStarter enqueues it under) is enqueued or running. The held
     * dependency must be the WorkManager.
     */
    fun createWorkInfoFlow(): Flow<Boolean> =
        (dependency as WorkManager).getWorkInfosForUniqueWorkFlow("TRIP_RECORDING")
            .map { infos -> infos.any { it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED } }
            .distinctUntilChanged()

    /**
     * The recording flag as the locked dashboard's view model reads it (app.viewmodel.SettingsViewModel's
     * navigator, whose collector writes it into the state's isRecording): createWorkInfoFlow's flow.
     */
    fun sessionFlow(): Flow<Boolean> = createWorkInfoFlow()

    /**
     * The paired vehicle as the vehicle DAO holds it (null when none), now and again whenever the
     * vehicle table changes, as UserSession.vehicleFlow reads it. The held dependency must be the
     * vehicle DAO (a reading: no file shows more).
     */
    fun observeState(): Flow<VehicleEntity?> {
        val dao = dependency as VehicleDao
        return CoroutinesRoom.createFlow(dao.database, false, arrayOf("VehicleEntity"), Callable { Unit })
            .map { dao.firstVehicle() }
    }

    /**
     * The held preferences store's values, on each change. The held dependency must be a
     * preferences DataStore (the user settings; a reading: no file shows more).
     */
    @Suppress("UNCHECKED_CAST")
    fun stream(): Flow<Preferences> = (dependency as DataStore<Preferences>).data

    /**
     * The app language's code as the held preferences store keeps it (null when none is stored), on
     * each change: the language screen's source (language.LanguageViewModel, whose graph hands it
     * the support preferences so).
     */
    fun languageFlow(): Flow<String?> = stream().map { it[LANGUAGE_KEY] }

    /** Stores the app language's code in the held preferences store (see [languageFlow]). */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveLanguage(code: String) {
        (dependency as DataStore<Preferences>).edit { it[LANGUAGE_KEY] = code }
    }

    companion object {
        // A guess: no file gives the stored language's key.
        private val LANGUAGE_KEY = stringPreferencesKey("language")
    }
}
