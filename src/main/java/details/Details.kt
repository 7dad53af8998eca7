package details

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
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
}

abstract class DetailsViewModel : ViewModel() {
    abstract val events: Flow<DetailsEvent>
    abstract val uiState: StateFlow<DetailsUiState>
}

@Composable
fun DetailsContent(viewModel: DetailsViewModel, state: DetailsUiState, padding: PaddingValues) {
    // What the screen shows nothing in the tree says.
}

fun handleDetailsEvent(event: DetailsEvent, navigator: Navigator, context: Context, snackbarHostState: SnackbarHostState) {
    // Which events there are and what each does nothing in the tree says.
}
