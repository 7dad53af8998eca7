package navigation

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

/** What ComposeUtils.navigationScreen draws; nothing is drawn while it is not [isVisible]. */
data class ScreenUiState(val isVisible: Boolean = true)

/** The navigation screen's three actions, as its content's three callbacks send them (kinds 0, 1 and 2). */
enum class ScreenAction { PRIMARY, SECONDARY, DISMISS }

/**
 * The navigation screen's view model: each action becomes a one-off event that the screen hands to
 * its onNavigate callback; dismissing also hides the screen.
 */
class ScreenViewModel : ViewModel() {
    private val eventChannel = Channel<ScreenAction>(Channel.BUFFERED)

    val events: Flow<ScreenAction> = eventChannel.receiveAsFlow()

    private val state = MutableStateFlow(ScreenUiState())

    val uiState: StateFlow<ScreenUiState> = state.asStateFlow()

    fun onAction(action: ScreenAction) {
        if (action == ScreenAction.DISMISS) {
            state.update { it.copy(isVisible = false) }
        }
        viewModelScope.launch { eventChannel.send(action) }
    }
}

/** One of the screen's callbacks: kind 0, 1 or 2 sends the matching [ScreenAction] to the view model. */
class ViewModelAction(private val viewModel: ScreenViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.onAction(ScreenAction.PRIMARY)
            1 -> viewModel.onAction(ScreenAction.SECONDARY)
            else -> viewModel.onAction(ScreenAction.DISMISS)
        }
    }
}
