package helper

import android.app.Activity
import app.firmware.FirmwareUpdateResultRepository
import app.firmware2.Failure
import app.firmware2.FirmwareUpdateResult
import kotlinx.coroutines.flow.Flow
import unnamed.CmSdkComponents
import unnamed.FirmwareUpdateCoordinator
import unnamed.FirmwareUpdateSucceeded

/**
 * What the firmware update service runs and shows while an update runs: the module's update
 * status, the update itself and the result of the run.
 */
class FirmwareUpdateNotificationHelper(
    private val sdkComponents: CmSdkComponents,
    private val resultRepository: FirmwareUpdateResultRepository,
) {
    /** The module's firmware update status as the SDK reports it. */
    fun observeUpdateStatus(): Flow<*> = sdkComponents.observeCmFirmwareUpdateStatus()

    /**
     * Runs the update on the module through the SDK's update coordinator (the DFU notification
     * opens [activity]) and keeps its result for those who observe it: Success, or Failure with
     * how the run ended. A result left from an earlier run is cleared first.
     */
    suspend fun runUpdate(activity: Class<out Activity>): FirmwareUpdateResult {
        resultRepository.result.value = null
        val outcome = (sdkComponents.cmDataSyncUseCase.secondary as FirmwareUpdateCoordinator).runDfuService(activity)
        val result = if (outcome == FirmwareUpdateSucceeded) FirmwareUpdateResult.Success else Failure(outcome.toString())
        resultRepository.result.value = result
        return result
    }
}
