package app.home

/** Asks to check the form before it is submitted. */
data object ConfirmRequested : SettingsEvent
