package screenstate

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The route screen's state: whether it is busy. */
data class RouteScreenState(val isLoading: Boolean = false)

/** What the route screen asks of navigation or of its snackbar. */
sealed interface RouteScreenEffect {
    data class Navigate(val action: Any?) : RouteScreenEffect
    data class ShowMessage(val messageId: Int) : RouteScreenEffect
}

/** The route screen: its state, and the screen's actions passed on as navigation effects. */
class RouteNavViewModel : ViewModel() {
    private val _state = MutableStateFlow(RouteScreenState())
    val state: StateFlow<RouteScreenState> = _state.asStateFlow()

    private val _effects = Channel<RouteScreenEffect>(Channel.BUFFERED)
    val effects: Flow<RouteScreenEffect> = _effects.receiveAsFlow()

    fun onAction(action: Any?) {
        viewModelScope.launch { _effects.send(RouteScreenEffect.Navigate(action)) }
    }
}

/** Navigation effects go to onNavigate; messages are shown on the snackbar. */
suspend fun handleScreenEffect(
    effect: RouteScreenEffect,
    onNavigate: (Any?) -> Unit,
    context: Context,
    snackbarHostState: SnackbarHostState,
) {
    when (effect) {
        is RouteScreenEffect.Navigate -> onNavigate(effect.action)
        is RouteScreenEffect.ShowMessage -> snackbarHostState.showSnackbar(context.getString(effect.messageId))
    }
}
