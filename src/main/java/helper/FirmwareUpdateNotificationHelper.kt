package helper

import app.firmware.FirmwareUpdateResultRepository
import app.firmware2.FirmwareUpdateResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import unnamed.CmSdkComponents

/**
 * What the firmware update service shows and waits on while an update runs: the module's update
 * status and the result of the run.
 */
class FirmwareUpdateNotificationHelper(
    private val sdkComponents: CmSdkComponents,
    private val resultRepository: FirmwareUpdateResultRepository,
) {
    /** The module's firmware update status as the SDK reports it. */
    fun observeUpdateStatus(): Flow<*> = sdkComponents.observeCmFirmwareUpdateStatus()

    /**
     * Suspends until this run has a result. A result left from an earlier run is cleared first, so
     * it cannot end this one.
     */
    suspend fun awaitResult(): FirmwareUpdateResult {
        resultRepository.result.value = null
        return resultRepository.result.filterNotNull().first()
    }
}
