/*
 * Acts on the view model's current connectionState on each handle call: EnabledState sets
 * recording to the opposite of its lock flag, LimitedState sends RouteStepRunner, and the other
 * states do nothing.
 */
package app.dashboard4

import app.dashboard.EnabledState
import app.dashboard.LimitedState
import app.dashboard.ReadOnlyState
import app.dashboard.UnlockedState

internal class ConnectionStateHandler(
    private val viewModel: DashboardViewModel,
) {

    suspend fun handle() {
        when (val state = viewModel.connectionState) {
            is EnabledState -> {
                viewModel.updateRecording(!state.isLocked)
            }
            is LimitedState -> {
                viewModel.events.send(RouteStepRunner)
            }
            is ReadOnlyState,
            UnlockedState.INSTANCE -> Unit
        }
    }
}
