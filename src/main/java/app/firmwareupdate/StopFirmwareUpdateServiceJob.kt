package app.firmwareupdate

import com.valberex.core.firmware_update.presentation.FirmwareUpdateService

/** Stops the firmware update service once the update run has a result. */
class StopFirmwareUpdateServiceJob(private val service: FirmwareUpdateService) {
    suspend operator fun invoke() {
        service.notificationHelper.awaitResult()
        service.stopSelf()
    }
}
