package unnamed

/** How a firmware update run ended, as FirmwareUpdateCoordinator returns it. */
sealed interface FirmwareUpdateResult

/** The repository held no available update. */
data object NoFirmwareUpdate : FirmwareUpdateResult

/** The firmware file could not be downloaded. */
data object FirmwareDownloadFailed : FirmwareUpdateResult

/** The downloaded firmware did not pass the check. */
data object FirmwareRejected : FirmwareUpdateResult

data object FirmwareUpdateSucceeded : FirmwareUpdateResult

data object FirmwareUpdateCancelled : FirmwareUpdateResult

/** The device was unreachable or Bluetooth went off during the update. */
data object FirmwareUpdateFailed : FirmwareUpdateResult

/** The DFU library's error, passed on unchanged. */
data class FirmwareUpdateError(val errorCode: Int, val errorType: Int, val errorMessage: String?) : FirmwareUpdateResult
