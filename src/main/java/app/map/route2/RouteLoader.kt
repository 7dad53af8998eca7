/*
 * Fetches routes for the destination in routeArgs, then either emits ShowRouteError or stores them
 * and applies the selection.
 */
package app.map.route2

import app.map.route.DefaultState
import app.map.route.RoutesSuccess2
import kotlinx.coroutines.flow.update

suspend fun loadRoutes(viewModel: RouteSelectViewModel) {
    val navigator = viewModel.navigator
    val routes = navigator.fetchRoutes(viewModel.routeArgs.destinationId)
    when (routes) {
        DefaultState.instance -> {
            val error = DeviceInfo.ShowRouteError
            viewModel.eventChannel.send(error)
        }

        is RoutesSuccess2 -> {
            viewModel.routes = routes.routes
            viewModel.applySelectedRoute()
        }
    }
    // Runs after either outcome, so loading always ends with the spinner hidden and the screen
    // marked initialized.
    viewModel.uiState.update {
        it.copy(
            isLoadingVisible = false,
            isInitialized = true,
        )
    }
}
