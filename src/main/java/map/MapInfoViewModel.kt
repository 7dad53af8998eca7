/*
 * Exposes status-panel state, which starts with no last move and no connection, and a one-off
 * event channel. On construction it collects the provider's state, passing this view model to a
 * VehicleLocationUpdater.
 */
package map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map.route.ModuleStateFlowProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class MapInfoViewModel(
    private val observeVehicleLocationUseCase: ModuleStateFlowProvider,
) : ViewModel() {

    val events = Channel<Log2>()
    val eventsFlow = events.receiveAsFlow()

    val state = MutableStateFlow(MapInfoState(null, false))
    val stateFlow = state

    init {
        viewModelScope.launch {
            // collectLatest cancels the handling of a value when a newer one arrives.
            observeVehicleLocationUseCase.observeState().collectLatest(
                VehicleLocationUpdater(
                    viewModel = this@MapInfoViewModel,
                )
            )
        }
    }
}
