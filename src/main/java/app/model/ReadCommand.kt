package app.model

/** The unit altitudes are shown in. */
sealed interface ReadCommand
