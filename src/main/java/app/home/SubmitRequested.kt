package app.home

/** Asks to send the edited vehicle details. */
data object SubmitRequested : SettingsEvent
