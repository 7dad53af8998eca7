/*
 * Keeps the vehicle list screen's state in one MutableStateFlow that the blocks below change: the
 * load and reload blocks go through load, which raises loading, fetches with the injected function
 * and then stores the items, while the select block only records the picked item.
 */
package vehicles

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The vehicle list screen's events. */
sealed interface VehiclesEvent

data object VehiclesLoad : VehiclesEvent

data object VehiclesReload : VehiclesEvent

data class VehiclesSelect(val item: Any?) : VehiclesEvent

data object VehiclesRetry : VehiclesEvent

/** The vehicle list, the picked vehicle and whether a load runs. */
data class VehiclesState(val items: List<Any?>, val selected: Any?, val loading: Boolean)

/** The vehicle list screen: [loadVehicles] fetches the user's vehicles. */
class VehiclesViewModel(private val loadVehicles: suspend () -> List<Any?>) : ViewModel() {
    val state = MutableStateFlow(VehiclesState(emptyList(), null, false))

    suspend fun load() {
        state.update { it.copy(loading = true) }
        // The finally clears loading even when the fetch throws; the exception then leaves load
        // before the items are replaced, so the old list stays.
        val items = try { loadVehicles() } finally { state.update { it.copy(loading = false) } }
        state.update { it.copy(items = items) }
    }
}

class VehiclesLoadBlock(private val viewModel: VehiclesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fetches only while the list is empty, so a fetch that returned no vehicles is tried
        // again the next time this block runs.
        if (viewModel.state.value.items.isEmpty()) viewModel.load()
    }
}

class VehiclesReloadBlock(private val viewModel: VehiclesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load()
}

class VehiclesSelectBlock(private val viewModel: VehiclesViewModel, private val item: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.state.update { it.copy(selected = item) }
}
