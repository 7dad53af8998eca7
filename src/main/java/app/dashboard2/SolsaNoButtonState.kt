package app.dashboard2

/** The state of the dashboard's solsaNo button. */
sealed interface SolsaNoButtonState
