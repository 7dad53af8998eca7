package app.home

/** An edit on the vehicle details form. */
sealed interface SettingsEvent
