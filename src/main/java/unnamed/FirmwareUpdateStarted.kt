package unnamed

import m4.CrashlyticsEvent

/**
 * What the update coordinator logs and reports as the version of the update it starts: a FirmwareFile
 * carries only its url and its kind, so the kind stands for it.
 */
fun FirmwareFile.version(): UpdateProgress = type

/** A firmware kind under the name the update check's updateOrder gives it (BleUtilsKt's DTO mapping; FirmwareKinds.kt
 * names each kind's object). */
fun SdkLogger.formatVersion(kind: UpdateProgress): String = when (kind) {
    ProgressStarting -> "NRFBL"
    ProgressDownloading -> "BLE"
    ProgressVerifying -> "EXT1"
    ProgressInstalling -> "EXT2"
    ProgressRebooting -> "STM"
}

/** Non-fatal event of a firmware update being started, with the kind of firmware it flashes. */
class FirmwareUpdateStartedEvent(val kind: UpdateProgress) :
    CrashlyticsEvent("Firmware update started: ${SdkLogger.formatVersion(kind)}")
