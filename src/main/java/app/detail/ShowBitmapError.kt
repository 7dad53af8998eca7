package app.detail

/**
 * Emitted when loading the share image bitmap fails.
 */
internal data class ShowBitmapError(val error: Exception) : ShareState
