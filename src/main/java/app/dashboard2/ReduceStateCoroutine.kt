package app.dashboard2

import app.dashboard.StoppedState
import app.dashboard.OffState
import app.dashboard.OnState
import app.dashboard.StateChange

/**
 * Updates the lights button state from the latest lights state and clears the lights loading flag.
 */
suspend fun DashboardViewModel.reduceState(state: StateChange) {
    val isOn = state is OnState
    // connect reads this flag to request the opposite lights state, so only OnState counts as on.
    this.isConnected = isOn

    mutableState.update { current ->
        val lightsState = when (state) {
            is StoppedState -> ButtonDefault.Inactive
            is OffState -> LightsButtonState.Inactive(brightness = state.a)
            is OnState -> LightsButtonState.Active(brightness = state.a)
        }
        // A reported state ends the loading flag early, before resetLoading's timeout runs out.
        current.copy(
            lightsButtonState = lightsState,
            areLightsLoading = false
        )
    }
}
