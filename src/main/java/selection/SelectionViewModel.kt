package selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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
import options.Option

// The selection route (UiHelpers.showSelectionRoute): its state, its events and its view model.
// A reading: no file shows more than the route's calls; a selection is a single choice among
// options, as its neighbour SelectionState holds one.

/** The options and the chosen one; nothing is offered until the view model is given options. */
data class SelectionUiState(
    val options: List<Option> = emptyList(),
    val selected: Option? = null,
)

/** What the selection's view model asks the route to do (M7.i handles it). */
sealed interface SelectionEvent {
    /** Navigate with the chosen option through the route's onNavigate. */
    data class Selected(val option: Option) : SelectionEvent
}

class SelectionViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(SelectionUiState())
    val uiState: StateFlow<SelectionUiState> = mutableState.asStateFlow()

    private val eventChannel = Channel<SelectionEvent>()
    val events: Flow<SelectionEvent> = eventChannel.receiveAsFlow()

    /** An option chosen in the content (A6.j_2 kind 10): kept as selected and handed on. */
    fun onAction(action: Any?) {
        val option = action as Option
        mutableState.update { it.copy(selected = option) }
        viewModelScope.launch { eventChannel.send(SelectionEvent.Selected(option)) }
    }
}

/** The selection's content (ya.m9.e_2.F): one row per option, the chosen one marked. */
@Composable
fun SelectionContent(state: SelectionUiState, onAction: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        for (option in state.options) {
            Row(
                Modifier.fillMaxWidth().clickable { onAction(option) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = option == state.selected, onClick = { onAction(option) })
                Text(option.label)
            }
        }
    }
}
