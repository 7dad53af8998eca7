package app.home

/** Asks to load the vehicle details into the form. */
data object LoadRequested : SettingsEvent
