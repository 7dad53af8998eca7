package app.dashboard2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Shows the lock loading state for a fixed time.
 */
suspend fun DashboardViewModel.setLoading() {
    mutableState.update { current -> current.copy(isLockLoading = true) }
    // The flag is cleared after the timeout whether or not the lock call has finished.
    delay(Timeouts.LONG_TIMEOUT)
    mutableState.update { current -> current.copy(isLockLoading = false) }
}
