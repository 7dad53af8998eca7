/*
 * Chooses the next step from the three-valued viewModel.isMetricHint: true shows the image picker
 * in uiState, false sends RouteStepRunner, and null only logs.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import app.logging.LoggerHolder

internal class StateUpdater(
    private val viewModel: HomeViewModel
) {
    public suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        when (viewModel.isMetricHint) {
            true -> {
                // Repeats the read and write if uiState changed between them.
                do {
                    val value = uiState.value
                    val updated = (value as VehiclePassportState).copy(isSelectImageVisible = true)
                } while (!uiState.compareAndSet(value, updated))
            }

            false -> viewModel.scope.send(RouteStepRunner)
            null -> LoggerHolder.logger.logVerbose()
        }
    }
}
