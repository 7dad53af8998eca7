package app.firmwareupdate

import com.valberex.core.app.presentation.ComposeActivity
import com.valberex.core.firmware_update.presentation.FirmwareUpdateService

/** Runs the firmware update (its DFU notification opens the app's activity) and stops the service once the run has a result. */
class StopFirmwareUpdateServiceJob(private val service: FirmwareUpdateService) {
    suspend operator fun invoke() {
        service.notificationHelper.runUpdate(ComposeActivity::class.java)
        service.stopSelf()
    }
}
