/*
 * Turns each sample into a LockStatus and writes it into the view model's DashboardLockedState,
 * leaving isUnlocking and isRecording unchanged.
 */
package app.viewmodel

import app.dashboard.AssistState
import app.dashboard.LatestSample
import kotlinx.coroutines.flow.update

internal class LockStatusUpdater(private val viewModel: SettingsViewModel) {

    suspend operator fun invoke(sample: LatestSample) {
        // Writable only when the sample is an app.dashboard.LockStatus with isWritable true; any
        // other sample type gives ReadOnly.
        val status = if ((sample as? app.dashboard.LockStatus)?.isWritable ?: false) {
            LockStatus.Writable
        } else {
            LockStatus.ReadOnly
        }
        // The cast requires uiState to hold a DashboardLockedState.
        viewModel.uiState.update { (it as DashboardLockedState).copy(lockStatus = status) }
    }
}
