package app.update2

/** Firmware update state: idle. */
data object Idle : UpdateState
