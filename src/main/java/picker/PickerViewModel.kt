package picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** One-off event of the picker sheet: [Picked] closes the sheet once a choice is made. */
sealed interface PickerEvent {
    data object Picked : PickerEvent
}

/** The picker sheet's state: its options and the index of the chosen one (null while none is). */
data class PickerState(val options: List<String> = emptyList(), val selected: Int? = null)

/**
 * The picker bottom sheet's view model (app.tasks.ComposeHelpers.showBottomSheetScreen), in the
 * plainest form its caller implies: a state the sheet shows and events the sheet's effect acts on.
 */
class PickerViewModel : ViewModel() {
    private val state = MutableStateFlow(PickerState())
    val uiState: StateFlow<PickerState> = state

    private val eventChannel = Channel<PickerEvent>()
    val events: Flow<PickerEvent> = eventChannel.receiveAsFlow()

    fun setOptions(options: List<String>) {
        state.update { it.copy(options = options, selected = null) }
    }

    /** Chooses the option at [index], then asks the sheet to close. */
    fun select(index: Int) {
        state.update { it.copy(selected = index) }
        viewModelScope.launch { eventChannel.send(PickerEvent.Picked) }
    }
}
