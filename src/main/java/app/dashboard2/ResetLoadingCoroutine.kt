package app.dashboard2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Shows the lights loading state for a fixed time.
 */
suspend fun DashboardViewModel.resetLoading() {
    mutableState.update { current -> current.copy(areLightsLoading = true) }
    // The flag is cleared after the timeout even if no state update arrives.
    delay(Timeouts.SHORT_TIMEOUT)
    mutableState.update { current -> current.copy(areLightsLoading = false) }
}
