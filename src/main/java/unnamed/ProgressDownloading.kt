package unnamed

/** The update phase: downloading. */
data object ProgressDownloading : UpdateProgress
