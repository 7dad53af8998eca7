package unnamed

import device.FirmwareUpdateChecker
import kotlinx.coroutines.coroutineScope
import language.LanguageDataSource
import language.LanguageRepository
import sync.SyncCoordinator
import wrappers.SingleDependency

/**
 * The device initializer's fire-and-forget step on the service sync (kind 0): the DTC and update
 * settings. The coordinator's parts are what the firmware update check (checkForFirmwareUpdates,
 * DtcAndUpdateCoroutine kind 2) runs on: the firmware API, the module's data, its firmware info, the
 * firmware update state and the application; the selected language is the app's (its support
 * preferences). No line builds the DTC blocks' receivers (DtcController, DtcBatchReader), so the
 * update check is what runs here, and this returns once it has published its result.
 */
suspend fun SyncCoordinator.fetchDtcAndUpdateSettings() {
    check(kind == 0) { "DTC and update settings of sync kind $kind" }
    val app = parts[5] as com.valberex.app.App
    val languages = LanguageRepository(LanguageDataSource(SingleDependency((app.component as app.di2.AppComponent).supportPreferencesProvider.get())))
    val checker = FirmwareUpdateChecker(parts[0] as FirmwareApi, parts[2] as DeviceRepository, parts[3] as FirmwareInfoRepository,
        languages, parts[4] as FirmwareUpdateRepository, app)
    coroutineScope(DtcAndUpdateCoroutine(2, checker, null))
}

/**
 * The device initializer's last fire-and-forget step on the firmware sync (kind 1). A reading: no
 * file shows more, so it runs this coordinator's sync.
 */
suspend fun SyncCoordinator.getExtractResult() {
    check(kind == 1) { "extract result of sync kind $kind" }
    sync()
}
