package app.navigation2

import kotlinx.coroutines.flow.update

/**
 * StartRouteSteps' work: the camera follows the ride again and the signal tells the screen the
 * route steps start (a reading: no file shows more).
 */
class RouteStepRunnerHelper(private val outerViewModel: NavigationViewModel) {
    suspend operator fun invoke() {
        outerViewModel.mutableState.update { it.copy(action = NavigationMode.Following) }
        outerViewModel.signal.value = NavigationAction.StartRouteSteps
    }
}
