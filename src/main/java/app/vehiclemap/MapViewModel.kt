/*
 * Holds the map screen's UI state and one-off events. An init-time collector combines the vehicle
 * location flow with the connection flow. It caches the latest value of each and recomputes the
 * vehicle pin from both. onEvent reads those cached values to decide whether to change the follow
 * mode, toggle the info sheet or send a one-off event. Events that only touch uiState update it
 * directly. Events that may send an event do their work in a viewModelScope coroutine.
 */
package app.vehiclemap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch2.AvailableLocation
import app.dispatch2.ConnectionStatus
import app.dispatch2.Connecting
import app.dispatch2.Failed
import app.dispatch2.Idle
import app.logging.LoggerHolder
import app.map.route.ModuleStateFlowProvider
import app.tasks.CmSdkTaskHolder
import app.ui.util.toUiResult
import navigation.EmptyState
import navigation.LoadingState
import navigation.LocationState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MapViewModel(
    private val observeVehicleLocationUseCase: ModuleStateFlowProvider,
    private val pinUseCase: CmSdkTaskHolder,
) : ViewModel() {

    /**
     * Starts with everything hidden, NoPin and a null follow mode until the combine or an event
     * changes them.
     */
    internal val uiState = MutableStateFlow(
        value = MapState(
            isInfoSheetVisible = false,
            isInfoButtonVisible = false,
            isFollowUserVisible = false,
            isFollowUserAndVehicleVisible = false,
            vehiclePinState = NoPin,
            vehicleButtonState = VehicleButtonStates.Initial,
            followMode = null,
        )
    )
    val uiStateFlow: StateFlow<MapState> = uiState
    /**
     * Default Channel() is rendezvous, so send suspends until an eventFlow collector receives.
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<MapViewEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Caches written by the combine transform and read by onEvent. They stay EmptyState and Idle
     * until both flows have emitted.
     */
    private var vehicle: LocationState = EmptyState
    private var connectionState: ConnectionStatus = Idle

    /** RouteProgressCoroutine's name for the cached vehicle state above. */
    internal var vehicleLocationState: LocationState
        get() = vehicle
        set(value) {
            // Only writes the cache. The next combine emission overwrites it.
            vehicle = value
        }

    /** The latest location update RouteProgressCoroutine handed over with the vehicle state. */
    internal var locationUpdate: app.location.LocationUpdate? = null

    init {
        viewModelScope.launch {
            // combine emits only after each flow has produced a value, then again on every later
            // value from either. The transform returns Unit, and collect() just keeps it running
            // for viewModelScope's lifetime.
            combine(
                flow = observeVehicleLocationUseCase.observeState(),
                flow2 = pinUseCase.buildLocationFlow(),
                transform = { vehicleState, connectionState ->
                    // keep the latest values for the event handlers
                    vehicle = vehicleState
                    this@MapViewModel.connectionState = connectionState as ConnectionStatus
                    uiState.update {
                        // The pin depends on both latest values, so a change in either flow
                        // recomputes it.
                        it.copy(vehiclePinState = vehicleState.toVehiclePinState(connectionState))
                    }
                }).collect()
        }
    }

    fun onEvent(event: MapEvent) {
        // Every event is passed to logError before dispatch.
        LoggerHolder.logger.logError(event.toString())
        when (event) {
            UserEvent.ApplyLocation -> {
                viewModelScope.launch {
                    // Reads the cached status when the coroutine runs. Only AvailableLocation
                    // changes state, setting the follow mode to the user at state.state. The
                    // others send a matching event.
                    when (val state = connectionState) {
                        is AvailableLocation ->
                            uiState.update { it.copy(followMode = User(state.state)) }
                        Connecting -> eventChannel.send(ShowConnecting)
                        Idle -> eventChannel.send(Disconnected)
                        Failed -> eventChannel.send(ShowFailed)
                    }
                }

            }
            UserEvent.SendLocation -> {
                viewModelScope.launch {
                    // Same branches as ApplyLocation, except AvailableLocation sends ShowIdle
                    // instead of changing the follow mode.
                    when (val state = connectionState) {
                        is AvailableLocation ->
                            eventChannel.send(
                                ShowIdle
                            )
                        Connecting -> eventChannel.send(ShowConnecting)
                        Idle -> eventChannel.send(Disconnected)
                        Failed -> eventChannel.send(ShowFailed)
                    }
                }
            }
            UserEvent.ApplyVehicle -> {
                viewModelScope.launch {
                    val state = vehicle
                    // A null result from toUiResult becomes NoFollowMode, so followMode is
                    // non-null after this event.
                    val followMode = state.toUiResult(connectionState.state) ?: NoFollowMode
                    uiState.update {
                        it.copy(
                            followMode = followMode
                        )
                    }
                    // While the vehicle state is LoadingState, GetServiceCharacteristicUseCase is
                    // also sent after the follow mode update.
                    if (state == LoadingState) {
                        eventChannel.send(GetServiceCharacteristicUseCase)
                    }
                }
            }
            // No coroutine is needed, since these branches only update uiState and never send.
            UserEvent.ShowInfoSheet ->
                uiState.update { it.copy(isInfoSheetVisible = true) }
            UserEvent.HideInfoSheet ->
                uiState.update { it.copy(isInfoSheetVisible = false) }
            UserEvent.ClearFollowMode ->
                uiState.update { it.copy(followMode = NoFollowMode) }
            // Repeats the ApplyVehicle logic, recomputing the follow mode from the cached values
            // on resume.
            ResumeEvent -> {
                viewModelScope.launch {
                    val state = vehicle
                    val followMode = state.toUiResult(connectionState.state) ?: NoFollowMode
                    uiState.update {
                        it.copy(
                            followMode = followMode
                        )
                    }
                    if (state == LoadingState) {
                        eventChannel.send(GetServiceCharacteristicUseCase)
                    }
                }
            }
        }
    }
}
