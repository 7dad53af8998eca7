package device

import android.content.Context
import language.LanguageRepository
import unnamed.ConnectionDataRepository
import unnamed.EventMarker
import unnamed.FirmwareApi
import unnamed.FirmwareInfoRepository
import unnamed.FirmwareUpdateRepository

/**
 * What the SDK's firmware update check (unnamed.checkForFirmwareUpdates) runs on: the firmware
 * API, the connected module's data (its serial), its firmware info, the selected language, the
 * firmware update state it publishes to, and the application (for the default language).
 */
class FirmwareUpdateChecker(
    val api: FirmwareApi,
    val moduleRepository: ConnectionDataRepository,
    val firmwareInfoRepository: FirmwareInfoRepository,
    val languageRepository: LanguageRepository,
    val stateHolder: FirmwareUpdateRepository,
    val app: Context,
) {
    /** Makes [state] the current firmware update state. */
    fun publishState(state: EventMarker) {
        stateHolder.update(state)
    }
}
