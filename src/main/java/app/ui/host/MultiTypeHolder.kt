package app.ui.host

import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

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
}
