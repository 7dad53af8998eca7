package firmware.update

/** The firmware update screen's buttons: Check leaves the screen, Install starts the update service. */
sealed interface FirmwareUpdateButtonAction {
    data object Check : FirmwareUpdateButtonAction

    data object Install : FirmwareUpdateButtonAction
}

/** The actions the firmware update view model handles: its buttons. */
typealias FirmwareUpdateAction = FirmwareUpdateButtonAction
