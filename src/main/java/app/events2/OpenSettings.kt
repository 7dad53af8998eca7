package app.events2

/** Asks the screen's navigation handler to open the settings. */
data object OpenSettings
