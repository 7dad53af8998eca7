package app.update2

/** Firmware update state: cancelled. */
data object Cancelled : UpdateState
