/*
 * Keeps the mini dashboard's state in a StateFlow and its one-off side effects in a channel. init
 * launches one coroutine that combines the five sources, each pairing a flow with a callback that
 * writes into the state. onEvent launches a short coroutine for each UI event.
 */
package app.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.TripRecordingStarter
import app.model.Toggle
import app.paging.RouteFlowSource
import app.ride.InrideRideObserver
import app.ride.SelectionActions
import app.selection.SelectionFlows
import app.session.SessionFlows
import app.ui.util.createChannel
import app.vehicle.CmConnectionObserver
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class MiniDashboardViewModel(
    selectionFlows: SelectionFlows,
    selectionActions: SelectionActions,
    sessionFlows: SessionFlows,
    val startTripRecordingUseCase: TripRecordingStarter,
    observeInrideRideUseCase: InrideRideObserver,
    observeModuleConnectionStateUseCase: CmConnectionObserver,
) : ViewModel() {

    /**
     * receiveAsFlow hands each effect to one collector only, unlike the state flow, which keeps
     * and replays its latest value.
     */
    val _events: Channel<MiniDashboardSideEffect> = createChannel()
    val events: Flow<MiniDashboardSideEffect?> = _events.receiveAsFlow()

    val _uiState = MutableStateFlow(
        MapMiniDashboardState(
            speed = null,
            batteryLevel = null,
            isRecording = false,
            isUnlockBikeVisible = false,
            isInitialized = false,
            connectionState = Toggle.ON,
        )
    )
    val uiState: StateFlow<MapMiniDashboardState> = _uiState

    /**
     * Each source pairs a flow with the callback that folds its values into _uiState, and every
     * source gets the same trailing 2.
     */
    val sources: List<RouteFlowSource<*>> = listOf(
        RouteFlowSource(
            selectionFlows.activeRouteTracking(),
            { state: app.ui.observability.events.EntityEvent -> val viewModel = this@MiniDashboardViewModel
                // Any value that is not a RouteTrackingState, null included, turns isRecording
                // off.
                val tracking = state as? RouteTrackingState
                // update retries its lambda if another source changed the state meanwhile, so
                // concurrent sources keep each other's fields.
                viewModel._uiState.update { it.copy(isRecording = tracking?.inTraining() ?: false) }
                Unit
            },
            2,
        ),
        RouteFlowSource(selectionActions.uiState(), SelectionUpdater(this, null), 2),
        RouteFlowSource(sessionFlows.sessionState(), ValueUpdater(this, null), 2),
        RouteFlowSource(observeModuleConnectionStateUseCase.observeConnectionState(), FlagUpdater(this, null), 2),
        RouteFlowSource(observeInrideRideUseCase.invoke(), UpdateStateCoroutine(this), 2),
    )

    init {
        // Collection runs in viewModelScope, so it lasts until the view model is cleared.
        viewModelScope.launch(block = ObserveFlowsCoroutine(this))
    }

    /**
     * Each event is logged and then handled in its own coroutine, so a send that suspends never
     * blocks the caller.
     */
    fun onEvent(event: MiniDashboardEvent) {
        Timber.d(event.toString())
        when (event) {
            MiniDashboardEvent.Variant.first -> {
                viewModelScope.launch(block = ConnectionStateCoroutine(this))
            }
            MiniDashboardEvent.Variant.second -> {
                viewModelScope.launch(block = StartRecordingEventCoroutine(this))
            }
            MiniDashboardEvent.Variant.third -> {
                viewModelScope.launch(block = StopRecordingEventCoroutine(this))
            }
        }
    }
}
