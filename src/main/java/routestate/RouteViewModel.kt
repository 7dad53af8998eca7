package routestate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Whether the route nudge shows. */
data class RouteNudgeState(val isVisible: Boolean = true)

/** What the user does on the route nudge. */
sealed interface RouteNudgeEvent {
    data object Open : RouteNudgeEvent
    data object Dismiss : RouteNudgeEvent
}

/** What the nudge asks its navigator to do. */
sealed interface RouteEffect {
    data object OpenRoute : RouteEffect
}

/** The route nudge: shown until opened or dismissed; opening it hands an effect to the navigator. */
class RouteViewModel : ViewModel() {
    private val _state = MutableStateFlow(RouteNudgeState())
    val state: StateFlow<RouteNudgeState> = _state.asStateFlow()

    private val _effects = Channel<RouteEffect>(Channel.BUFFERED)
    val effects: Flow<RouteEffect> = _effects.receiveAsFlow()

    fun onNudgeEvent(event: RouteNudgeEvent) {
        _state.update { it.copy(isVisible = false) }
        if (event == RouteNudgeEvent.Open) {
            viewModelScope.launch { _effects.send(RouteEffect.OpenRoute) }
        }
    }
}
