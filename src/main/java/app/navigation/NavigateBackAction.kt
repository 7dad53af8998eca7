package app.navigation

/** Asks the navigation handler to go back one screen. */
data object NavigateBackAction
