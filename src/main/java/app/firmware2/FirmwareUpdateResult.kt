package app.firmware2

/** Result of a firmware update run: IdleState, Failure. */
interface FirmwareUpdateResult
