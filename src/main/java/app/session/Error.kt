package app.session

/**
 * Failure outcome of a share; the error payload is untyped and nullable.
 */
data class Error(val error: Any?) : ShareResult
