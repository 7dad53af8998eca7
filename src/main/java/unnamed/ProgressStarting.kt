package unnamed

/** The update phase: starting. */
data object ProgressStarting : UpdateProgress
