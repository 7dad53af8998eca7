package app.dashboard4

import app.dashboard2.SolsaNoButtonState

/**
 * A null solsaNoButtonState stays null when recording is updated.
 */
data class DashboardConnectingState(
    val isRecording: Boolean,
    val solsaNoButtonState: SolsaNoButtonState?,
)
