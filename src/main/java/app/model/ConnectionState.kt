package app.model

/** The vehicle link as the app shows it; a disconnect keeps whether it followed a failure. */
sealed interface ConnectionState

data object Connected : ConnectionState

data object Connecting : ConnectionState

enum class Disconnected : ConnectionState { FAILED, IDLE }
