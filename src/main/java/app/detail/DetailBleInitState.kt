package app.detail

import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the vehicle's BLE initialization has completed, as EventHandler (kind 19) writes it for a
 * detail screen. A reading: no file shows more.
 */
data class DetailBleInitState(val bleInitCompleted: Boolean = false)

private val bleInitStates = WeakHashMap<DetailViewModel, MutableStateFlow<DetailBleInitState>>()

/** One flow per view model, made (not completed) on first use; it goes with the view model. */
val DetailViewModel.state: MutableStateFlow<DetailBleInitState>
    get() = synchronized(bleInitStates) {
        bleInitStates.getOrPut(this) { MutableStateFlow(DetailBleInitState()) }
    }
