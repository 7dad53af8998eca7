package app.map.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.handlers.DispatchHandler
import app.map.route.LocationStateMonitor
import app.map.route.ModuleStateFlowProvider
import app.network2.NetworkStatusProvider
import app.pairstate.PairingStateUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Construction launches observeMapState in viewModelScope, which keeps writing phases into
 * uiStateFlow until the view model is cleared. The UI reads them through the read-only uiState.
 */
class MapViewModel(
    val observeLocationEnabledStateUseCase: LocationStateMonitor,
    val observePermissionStateUseCase: PairingStateUseCase,
    val observeIsOfflineUseCase: NetworkStatusProvider,
    val eventSource: DispatchHandler,
    val observeVehicleLocationUseCase: ModuleStateFlowProvider
) : ViewModel() {
    /**
     * Holds Phase.EMPTY until all the combined flows have emitted.
     */
    @JvmField internal val uiStateFlow: MutableStateFlow<Phase> = MutableStateFlow(Phase.EMPTY)
    val uiState: StateFlow<Phase> = uiStateFlow

    init {
        viewModelScope.launch {
            observeMapState()
        }
    }
}
