/*
 * Starts background trip recording only when the app holds location permission and device location
 * is turned on. Each failed check returns its own result before any work is queued.
 */
package app.location

import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import app.common.PermissionRepository
import app.model.LocationPermission
import com.valberex.app.App
import com.valberex.core.trip.presentation.TripRecordingWorker

class TripRecordingStarter(
    private val workManager: WorkManager,
    private val permissionRepository: PermissionRepository,
    private val context: App
) {

    fun startRecording(): StartResult {
        // A missing map entry counts the same as a denied permission.
        if (permissionRepository.permissions.value[LocationPermission.INSTANCE] != true) {
            return StartResult.PermissionMissing
        }
        val systemService = context.getSystemService("location") as LocationManager
        if (!LocationManagerCompat.isLocationEnabled(systemService)) {
            return StartResult.LocationDisabled
        }
        // REPLACE cancels any job already queued under this name, so only one recording runs. If
        // the expedited quota is used up, it still runs as normal work.
        workManager.enqueueUniqueWork("TRIP_RECORDING", ExistingWorkPolicy.REPLACE, listOf(OneTimeWorkRequest.Builder(TripRecordingWorker::class.java).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).build()))
        return StartResult.Started
    }
}
