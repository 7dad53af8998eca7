package screen

import actions.ScreenActions
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.maps.AsyncOperationResultCallback
import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDateTime

/**
 * The map-cache screen's view model: shows when the map's tile cache was last updated and empties
 * it on request. Under their shrunk names the events are read as [i] and the state as [k].
 */
class ScreenViewModel : ViewModel(), ScreenActions {
    /** Rendezvous channel; receiveAsFlow hands each event to only one collector. */
    private val eventChannel = Channel<ScreenEvent>()
    val events: Flow<ScreenEvent> = eventChannel.receiveAsFlow()

    private val mutableState = MutableStateFlow(ScreenState())
    val uiState: StateFlow<ScreenState> = mutableState
    val state: StateFlow<ScreenState> get() = uiState

    val i: Flow<ScreenEvent> get() = events
    val k: StateFlow<ScreenState> get() = uiState

    /** The screen is shown: its status is ready. */
    fun onStart() {
        mutableState.update { it.copy(isLoading = false) }
    }

    override fun onClearCache() {
        mutableState.update { it.copy(isUpdating = true) }
        MapboxMap.clearData(AsyncOperationResultCallback { result ->
            val failed = result.isError
            mutableState.update {
                it.copy(isUpdating = false, lastUpdated = if (failed) it.lastUpdated else LocalDateTime.now())
            }
            viewModelScope.launch {
                eventChannel.send(if (failed) ScreenEvent.ClearFailed(result.error) else ScreenEvent.CacheCleared)
            }
        })
    }

    override fun onOfflineRegions() {
        viewModelScope.launch { eventChannel.send(ScreenEvent.OpenOfflineRegions) }
    }
}
