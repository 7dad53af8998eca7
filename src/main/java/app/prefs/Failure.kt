package app.prefs

/**
 * Error case of ResultState; data-class equality compares the wrapped exception.
 */
data class Failure(val error: Exception) : ResultState {
}
