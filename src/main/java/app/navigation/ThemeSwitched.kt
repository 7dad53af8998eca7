package app.navigation

/** Tells the event dispatcher that the user switched the app's theme. */
data object ThemeSwitched
