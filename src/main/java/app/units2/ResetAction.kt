package app.units2

/** The units screen's one-off event that closes the screen (UnitsResetHandler pops it). */
data object ResetAction
