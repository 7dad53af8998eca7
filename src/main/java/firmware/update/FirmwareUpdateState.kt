package firmware.update

/** The one-off events of the firmware update screen; UpdateIdle asks the screen to go back. */
sealed interface FirmwareUpdateState {
    data object UpdateIdle : FirmwareUpdateState
}
