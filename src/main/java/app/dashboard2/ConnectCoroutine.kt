package app.dashboard2

import app.dashboard.FailureResult
import app.dashboard.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Toggles the lights and sends an error event if that fails.
 */
suspend fun DashboardViewModel.connect(scope: CoroutineScope) {
    // Launched separately so the loading timer runs alongside the toggle call instead of delaying
    // it.
    scope.launch { resetLoading() }
    val result = lightsController.setLightsState(enabled = !isConnected)
    when (result) {
        is SuccessResult -> {}
        is FailureResult -> {
            eventChannel.send(ShowError(result.error))
        }
    }
}
