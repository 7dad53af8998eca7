package unnamed

/** The firmware check's answer before an update is flashed. */
sealed interface FirmwareCheckResult

data object FirmwareCheckPassed : FirmwareCheckResult

data object FirmwareCheckFailed : FirmwareCheckResult
