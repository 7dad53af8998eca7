package firmwareupdate

/** One-off events of the firmware update error screen. */
sealed interface FirmwareUpdateEvent {
    /** Move on to the Available screen. */
    data object ScreenOpened : FirmwareUpdateEvent
}
