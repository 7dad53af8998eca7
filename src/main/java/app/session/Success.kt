package app.session

/**
 * Successful share outcome; the data payload is typed by D.
 */
data class Success<out D>(val data: D) : ShareResult<D, Nothing>
