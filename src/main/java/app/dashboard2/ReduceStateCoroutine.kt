package app.dashboard2

import app.dashboard.StoppedState
import app.dashboard.OffState
import app.dashboard.OnState
import app.dashboard.StateChange
import kotlinx.coroutines.flow.update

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
            is OffState -> Inactive(state.isWritable)
            is OnState -> Active(state.isWritable)
        }
        // A reported state ends the loading flag early, before resetLoading's timeout runs out.
        current.copy(
            lightsButtonState = lightsState,
            areLightsLoading = false
        )
    }
}
