package details

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import navigation.Navigator

// The details screen as UiHelpers.ViewModelScreen reads it: a view model with one-off events and a
// state, the content showing that state and the handler of its events. Only what the screen uses
// is here; what the screen shows, which events it has and what they do nothing in the tree says.

/** One-off event of the details screen. */
interface DetailsEvent

/** The details screen's state. */
interface DetailsUiState {
    val isLoading: Boolean

    /** Whether the details sheet is shown; null (as false) when the state does not say. */
    val isSheetVisible: Boolean? get() = null
}

abstract class DetailsViewModel : ViewModel() {
    abstract val events: Flow<DetailsEvent>
    abstract val uiState: StateFlow<DetailsUiState>

    /** Loads the item [itemId] the screen shows; a screen with nothing to load leaves it as is. */
    open fun load(itemId: Long) {}
}

/** A details event carrying a message the screen shows in its snackbar. */
interface DetailsMessage : DetailsEvent {
    val message: String
}

@Composable
fun DetailsContent(viewModel: DetailsViewModel, state: DetailsUiState, padding: PaddingValues = PaddingValues()) {
    // What the screen shows nothing in the tree says.
}

fun handleDetailsEvent(event: DetailsEvent, navigator: Navigator, context: Context, snackbarHostState: SnackbarHostState) {
    // Which events there are and what each does nothing in the tree says.
}

/** The details screen's bottom sheet. What it shows nothing in the tree says. */
@Composable
fun DetailsSheet(navigator: Navigator, state: DetailsUiState) {
    // What the sheet shows nothing in the tree says.
}

/** [handleDetailsEvent] for the screen that shows its events in a bottom sheet ([sheetState]). */
@OptIn(ExperimentalMaterial3Api::class)
fun handleDetailsEvent(event: DetailsEvent, navigator: Navigator, context: Context, sheetState: SheetState) {
    // Which events there are and what each does nothing in the tree says.
}
