package firmwareupdate

import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** Starts the firmware update service, which runs the update; gives the service's name, or null when it is not there. */
class InstallFirmwareUpdateUseCase(private val context: Context) {
    operator fun invoke(): ComponentName? =
        context.startService(Intent().setClassName(context, FIRMWARE_UPDATE_SERVICE))

    private companion object {
        const val FIRMWARE_UPDATE_SERVICE = "com.valberex.core.firmware_update.presentation.FirmwareUpdateService"
    }
}
