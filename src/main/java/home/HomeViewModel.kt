package home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** What the home screen draws; nothing is drawn until [isReady]. */
data class HomeUiState(val isReady: Boolean = true)

/**
 * The home dashboard's view model (ComponentFactory kind 1), in the plainest form the view model
 * graph implies: it holds what the graph hands it, its one-off [events] (navigations) and its
 * [uiState]. (ScreenRenderer.renderHomeScreen, which names this class, draws the settings menu over
 * the settings view model: its events are SettingsEffects for NavActionHandler kind 11.)
 */
class HomeViewModel(
    @JvmField val dashboardDependency: Any?,
    @JvmField val dependencyLink: Any?,
    @JvmField val dispatcher: Any?,
    @JvmField val dependencyQuad: Any?,
    @JvmField val apiCall: Any?,
    @JvmField val dashboardSource: Any?,
    @JvmField val connectionTask: Any?,
    @JvmField val singleDependency: Any?,
    @JvmField val dashboardUnits: Any?,
    @JvmField val dashboardRepository: Any?,
    @JvmField val tripRecordingStarter: Any?,
    @JvmField val triplet: Any?,
) : ViewModel() {
    private val eventChannel = Channel<Any?>(Channel.BUFFERED)

    /** One-off events, each delivered once. */
    val events: Flow<Any?> = eventChannel.receiveAsFlow()

    private val state = MutableStateFlow(HomeUiState())

    val uiState: StateFlow<HomeUiState> = state.asStateFlow()

    /** Sends a one-off event (a navigation) to the screen. */
    fun sendEvent(event: Any?) {
        eventChannel.trySend(event)
    }
}
