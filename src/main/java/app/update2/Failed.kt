package app.update2

/** Firmware update state: failed. */
data object Failed : UpdateState
