package app.session

/**
 * Successful share outcome; the data payload is untyped and may be null.
 */
data class Success(val data: Any?) : ShareResult
