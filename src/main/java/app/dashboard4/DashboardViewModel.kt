/*
 * Holds the dashboard's screen state and one-shot events, and tracks a connection state built from
 * two device flows. One init coroutine combines a vehicle state and a level into connectionState.
 * The other maps work-info emissions into uiState. ConnectionStateHandler reads connectionState,
 * then calls updateRecording or sends RouteStepRunner, which DashboardScreen receives through
 * eventFlow.
 */
package app.dashboard4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dashboard.AssistState
import app.dashboard.UnlockedState
import app.dashboard.VehicleSyncRepository
import app.dashboard2.SolsaNoButtonState
import app.session.ErrorResult
import app.session.SuccessResult
import app.source.FlowSource
import common.DependencySet
import app.ui.host.MultiTypeHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DashboardViewModel(
    private val deviceManager: DependencySet,
    private val vehicleSyncStore: MultiTypeHolder,
    private val deviceState: VehicleSyncRepository,
) : ViewModel() {

    /**
     * The channel is created with no capacity argument, so it is a rendezvous channel: send
     * suspends until the screen's collector takes the event.
     */
    val events = Channel<SubscriptionAction>()

    val eventFlow = events.receiveAsFlow()

    private val uiState = MutableStateFlow(
        DashboardConnectingState(isRecording = false, solsaNoButtonState = null),
    )

    /**
     * A plain var, not a flow, so a new value is seen only by code that reads it later, such as
     * ConnectionStateHandler.handle.
     */
    var connectionState: AssistState = UnlockedState.INSTANCE

    val uiStateFlow: StateFlow<DashboardConnectingState> = uiState

    init {
        viewModelScope.launch {
            combine(
                (deviceManager.first as MultiTypeHolder).observeState(),
                (deviceManager.second as FlowSource).stream().map { deviceInfo ->
                    deviceInfo.level
                },
            ) { vehicleState, level ->
                vehicleState.toAssistState(level)
            }
                .onStart {
                    // Gives connectionState a value before each combined flow has produced one,
                    // because combine waits for a value from both.
                    emit(UnlockedState.INSTANCE)
                }
                .collectLatest { state ->
                    connectionState = state
                }
        }

        viewModelScope.launch {
            // Every work-info emission gives the recording flag and makes the lock button known;
            // a running request keeps its toggled state.
            vehicleSyncStore.createWorkInfoFlow()
                .collect { isRecording ->
                    uiState.update { state ->
                        state.copy(
                            isRecording = isRecording,
                            solsaNoButtonState = state.solsaNoButtonState ?: SolsaNoButtonState(toggled = false),
                        )
                    }
                }
        }
    }

    internal suspend fun updateRecording(isRecording: Boolean) {
        // Marks the button toggled while setSolsaNo runs. The last update clears the mark after
        // success or error. On error it is cleared only once send has handed ShowError to the
        // collector.
        uiState.update { state ->
            state.copy(solsaNoButtonState = state.solsaNoButtonState?.copy(toggled = true))
        }

        when (val result = deviceState.setSolsaNo(isRecording)) {
            is ErrorResult -> events.send(ShowError(result.error))
            is SuccessResult -> Unit
        }

        uiState.update { state ->
            state.copy(solsaNoButtonState = state.solsaNoButtonState?.copy(toggled = false))
        }
    }
}
