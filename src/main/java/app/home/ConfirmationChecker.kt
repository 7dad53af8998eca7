/*
 * Logs that a confirmation was shown, then branches on the view model's three-state metric hint to
 * start a vehicle import, send the route step or only log.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.analytics.ConfirmationShown
import app.logging.LoggerHolder
import app.route.ui.ComposeHelpers
import kotlinx.coroutines.launch

class ConfirmationChecker(private val viewModel: HomeViewModel) {

    suspend fun invoke() {
        ComposeHelpers.logAnalyticsEvent(ConfirmationShown)
        when (viewModel.isMetricHint) {
            true -> {
                // Launched in viewModelScope, so invoke returns without waiting for the import to
                // finish.
                viewModel.viewModelScope.launch {
                    ImportSubmitter(viewModel).invoke()
                }
            }

            false -> {
                viewModel.scope.send(RouteStepRunner)
            }

            // A null hint triggers neither an import nor routing, only a verbose log.
            null -> {
                val logger = LoggerHolder.instance
                logger.logVerbose()
            }
        }
    }
}
