package preferences

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The preferences screen's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class PreferencesViewModel(
    @JvmField val defaults: Any?,
) : ViewModel() {
    /**
     * The screen's one-time events (SharedHelpers.effectScaffoldScreen hands them to its navigator).
     * A reading: no file shows an event it sends, so the flow has none.
     */
    @JvmField
    val d: Flow<Any?> = emptyFlow()
}
