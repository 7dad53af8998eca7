package app.dashboard2

import app.dashboard.EnabledState
import app.dashboard.FailureOutcome
import app.dashboard.LimitedState
import app.dashboard.ReadOnlyState
import app.dashboard.SuccessOutcome
import app.dashboard.UnlockedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Acts on the current lock state: sets the lock while showing the loading state,
 * or sends an event when the device is unlocked.
 */
suspend fun DashboardViewModel.observeEvents(scope: CoroutineScope) {
    when (lockState) {
        is EnabledState -> {
            // Loading runs in its own coroutine so the lock call is not held back by the delay.
            scope.launch { setLoading() }
            when (val result = lockController.setLockState(lockedState = true)) {
                is SuccessOutcome -> {}
                is FailureOutcome -> {
                    eventChannel.send(ShowError(result.error))
                }
            }
        }
        is UnlockedState -> {
            eventChannel.send(UnlockClickEvent)
        }
        is ReadOnlyState -> {}
        is LimitedState -> {}
    }
}
