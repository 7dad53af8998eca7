package app.dashboard2

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Combines all source flows and collects the combined flow.
 */
suspend fun DashboardViewModel.loadDevices() {
    // Emits only once every source has a value; collect suspends until all complete.
    combine(sources) { values ->
        onSourcesUpdated(values)
    }.collect()
}
