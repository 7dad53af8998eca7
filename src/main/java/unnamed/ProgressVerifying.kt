package unnamed

/** The update phase: verifying. */
data object ProgressVerifying : UpdateProgress
