package firmwareupdate

/** What the user does on the firmware update error screen (FirmwareUpdateViewModel.onAction). */
sealed interface UserAction

sealed interface FirmwareUpdateCommand : UserAction {
    data object StartUpdateCheck : FirmwareUpdateCommand
    data object Install : FirmwareUpdateCommand
}
