package app.session

/**
 * Failure outcome of a share; the error payload is typed by E.
 */
data class Error<out E>(val error: E) : ShareResult<Nothing, E>
