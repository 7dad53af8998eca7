package app.dashboard4

import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the dashboard is connecting to the vehicle, as EventHandler (kind 23) writes it. A
 * reading: no file shows more.
 */
data class DashboardConnectionFlag(val isConnecting: Boolean = false)

private val connectionFlags = WeakHashMap<DashboardViewModel, MutableStateFlow<DashboardConnectionFlag>>()

/** One flow per view model, made (not connecting) on first use; it goes with the view model. */
val DashboardViewModel.state: MutableStateFlow<DashboardConnectionFlag>
    get() = synchronized(connectionFlags) {
        connectionFlags.getOrPut(this) { MutableStateFlow(DashboardConnectionFlag()) }
    }
