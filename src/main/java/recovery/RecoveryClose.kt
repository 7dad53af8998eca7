package recovery

/** Closes the recovery screen. */
data object RecoveryClose
