package app.dashboard2

/** The state of the dashboard's solsaNo button; toggled while a lock request runs. */
data class SolsaNoButtonState(val toggled: Boolean)
