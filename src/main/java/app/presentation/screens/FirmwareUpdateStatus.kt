package app.presentation.screens

/** What the firmware update success screen tells its host; Idle leads on to the Available route. */
sealed interface FirmwareUpdateStatus {
    data object Idle : FirmwareUpdateStatus
}
