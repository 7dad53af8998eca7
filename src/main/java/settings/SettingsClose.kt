package settings

/** Closes the settings screen. */
data object SettingsClose
