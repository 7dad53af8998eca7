package unnamed

/** The update phase: installing. */
data object ProgressInstalling : UpdateProgress
