package activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

// The activity detail screen as UiHelpers.ActivityDetailScreen reads it: a view model with one-off
// events and a state, the content showing that state and the handler of its events, given what the
// screen navigates with. Only what the screen uses is here; what it shows, which events it has and
// what they do nothing in the tree says (app.detail.DetailViewModel, still out of the build, reads
// as the same screen).

/** What the activity detail screen navigates with. */
interface ActivityNavigator

/** One-off event of the activity detail screen. */
interface ActivityDetailEvent

/** The activity detail screen's state. */
interface ActivityDetailUiState

abstract class ActivityDetailViewModel : ViewModel() {
    abstract val events: Flow<ActivityDetailEvent>
    abstract val uiState: StateFlow<ActivityDetailUiState>
}

@Composable
fun ActivityDetailContent(viewModel: ActivityDetailViewModel, state: ActivityDetailUiState, padding: PaddingValues) {
    // What the screen shows nothing in the tree says.
}

fun handleActivityEvent(event: ActivityDetailEvent, navigator: ActivityNavigator) {
    // Which events there are and what each does nothing in the tree says.
}
