package app.firmware2

/** Implemented by Failure. */
sealed interface FirmwareUpdateResult
