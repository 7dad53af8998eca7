/*
 * Sets isUnlocking to true in the view model's DashboardLockedState, waits five seconds, then sets
 * it back to false; each update keeps the other fields.
 */
package app.viewmodel

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private class UnlockingTimer(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update {
            (it as DashboardLockedState).copy(isUnlocking = true)
        }
        // If the coroutine is cancelled during this delay, the reset below never runs and
        // isUnlocking stays true.
        delay(5.seconds)
        viewModel.uiState.update {
            (it as DashboardLockedState).copy(isUnlocking = false)
        }
    }
}
