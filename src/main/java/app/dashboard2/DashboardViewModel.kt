package app.dashboard2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core2.RouteSample
import app.pairing.CmController
import app.vehicle.LightsController
import app.dashboard.AssistLevel
import app.dashboard.AssistState
import app.dashboard.BatteryLevel
import app.dashboard.Speed
import app.dashboard.StateChange
import app.settings2.Typed
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The connected dashboard: each source flow writes its values into [state] through its handler;
 * the screen is shown once every source has given a value.
 */
class DashboardViewModel(
    speeds: Flow<Speed?>,
    batteryLevels: Flow<BatteryLevel?>,
    assistLevels: Flow<AssistLevel?>,
    customSettings: Flow<Typed?>,
    properties: Flow<List<Any>>,
    recording: Flow<Boolean>,
    lightsStates: Flow<StateChange>,
    /** The lights toggle's controller (DashboardViewModel.connect). */
    @JvmField val lightsController: LightsController,
    /** The lock's controller (DashboardViewModel.observeEvents). */
    @JvmField val lockController: CmController,
) : ViewModel() {

    @JvmField
    val state = MutableStateFlow(
        DashboardConnectedState(
            speed = null,
            batteryLevel = null,
            lockButtonState = null,
            isLockLoading = false,
            lightsButtonState = ButtonDefault.Inactive,
            areLightsLoading = false,
            assistLevel = null,
            properties = emptyList(),
            isRecording = false,
            isCustomSettingVisible = false,
            isInitialized = false,
        )
    )
    val mutableState: MutableStateFlow<DashboardConnectedState> get() = state
    val uiState: StateFlow<DashboardConnectedState> = state

    val eventChannel = Channel<Action>()
    val events: Flow<Action> = eventChannel.receiveAsFlow()

    /** Whether the lights are on; the lights toggle asks for the opposite. */
    var isConnected = false

    @JvmField
    var assistLevel: AssistLevel? = null

    /** The custom setting shown, if any (SetThirdValue writes it, the setting click reads it). */
    @JvmField
    var typed: Typed? = null
    val settings: Typed? get() = typed

    /** The lock state (SetFourthValue writes it, the lock click reads it). */
    @JvmField
    var assistState: AssistState? = null
    val lockState: AssistState? get() = assistState

    /**
     * Each source pairs an upstream flow with the step that writes its values into the state
     * (SetFifthValue, SetSecondValue, SetFirstValue, SetThirdValue, SetItems, SetFlag).
     */
    val sources: List<Flow<*>> = listOf(
        RouteSample(speeds, SetFifthValue(this, null), 2),
        RouteSample(batteryLevels, SetSecondValue(this, null), 2),
        RouteSample(assistLevels, SetFirstValue(this, null), 2),
        RouteSample(customSettings, SetThirdValue(this, null), 2),
        RouteSample(properties, SetItems(this, null), 2),
        RouteSample(recording, SetFlag(this, null), 2),
        RouteSample(lightsStates, step { change: StateChange -> reduceState(change) }, 2),
    )

    init {
        viewModelScope.launch { loadDevices() }
    }

    /** A suspend step in the compiled form RouteSample calls. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> step(block: suspend (T) -> Unit): Function2<Nothing, Nothing, Any?> =
        block as Function2<Nothing, Nothing, Any?>

    /**
     * The screen's events (SelectEventAction sends the eight DashboardEvents). A reading: no file
     * shows more. A property slot click opens its picker; no file names which of the eight
     * field-less events the lights, lock and setting clicks (connect, observeEvents,
     * connectionState) answer, so they change nothing here.
     */
    fun onEvent(event: Event) {
        viewModelScope.launch {
            when (event) {
                is SelectPropertyClicked -> eventChannel.send(NavigateToDashboardProperty(event.propertyIndex))
                else -> Unit
            }
        }
    }

    /** Called once every source has a value, and again on each new value: the state is shown. */
    fun onSourcesUpdated(values: Array<Any?>) {
        state.update { it.copy(isInitialized = true) }
    }
}
