package app.firmware2

/** Result of a firmware update run: IdleState, Failure, and the kinds below. */
interface FirmwareUpdateResult {
    /** The update was installed. */
    data object Success : FirmwareUpdateResult

    /** The user asked to check for an update again. */
    data object CheckRequested : FirmwareUpdateResult

    /** The update run failed. */
    data object Failure : FirmwareUpdateResult
}
