package unnamed

/** The update phase: rebooting. */
data object ProgressRebooting : UpdateProgress
