/*
 * Runs a subscription fetch for VelvoRiaLaterViewModel. It shows the loader while the fetch runs
 * and maps each fetch outcome to exactly one effect sent on the view model's events channel.
 */
package velvoria

import kotlinx.coroutines.flow.update
import subscription.state.NetworkErrorState
import subscription.state.PlansAvailable
import subscription.state.Success
import subscription.state.UnknownError

class ActivateLaterLambda(
    private val viewModel: VelvoRiaLaterViewModel,
) {
    suspend operator fun invoke() {
        viewModel.stateFlow.update {
            it.copy(isLoadingVisible = true)
        }
        // Network errors carry their ApiError into ShowError. The other three outcomes map to
        // fixed effects.
        when (val result = viewModel.subscriptionFetcher.fetch()) {
            is NetworkErrorState -> {
                viewModel.events.send(ShowError(result.error))
            }

            PlansAvailable -> {
                viewModel.events.send(OpenPlansEffect)
            }

            UnknownError -> {
                viewModel.events.send(ShowGenericErrorEffect)
            }

            Success -> {
                viewModel.events.send(CloseEffect)
            }
        }
        // The loader is cleared only after the effect has been sent, so it stays visible until the
        // outcome has been handed off.
        viewModel.stateFlow.update {
            it.copy(isLoadingVisible = false)
        }
    }
}
