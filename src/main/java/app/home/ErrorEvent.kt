package app.home

/** A one-off effect of the vehicle details screen that shows an error. */
sealed interface ErrorEvent
