package sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

// The sheet route (UiHelpers.showSheetRoute): its state, its events and its view model.
// A reading: no file shows more than the route's calls, so the sheet holds no data of its own and
// its actions go on to navigation.

/** The sheet's state; no file shows any field. */
class SheetUiState

/** What the sheet's view model asks the route to do (F5.c_2 handles each). */
sealed interface SheetEvent {
    /** Navigate with the given action through the route's onNavigate. */
    data class Navigate(val action: Any?) : SheetEvent

    /** Show the string resource as a snackbar message. */
    data class ShowMessage(val messageRes: Int) : SheetEvent
}

class SheetViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(SheetUiState())
    val uiState: StateFlow<SheetUiState> = mutableState.asStateFlow()

    private val eventChannel = Channel<SheetEvent>()
    val events: Flow<SheetEvent> = eventChannel.receiveAsFlow()

    /** An action of the sheet's content (A6.j_2 kind 3): handed on to navigation. */
    fun onAction(action: Any?) {
        viewModelScope.launch { eventChannel.send(SheetEvent.Navigate(action)) }
    }
}

/** The sheet's content (ya.v0_2.u): its drag handle; no file shows more. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SheetContent(state: SheetUiState, onAction: (Any?) -> Unit) {
    Column { SheetHandle() }
}
