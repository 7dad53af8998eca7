package map.style.state

import collectors.PropertyCollector
import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class AtmosphereUpdateSuspend(
    val flow: StateFlow<*>,
    val terrainState: String,
    val mapboxMap: MapboxMap,
    val owner: AtmosphereState
) {
    // Collects the flow for as long as the coroutine lives; never returns normally.
    suspend fun run(scope: CoroutineScope) {
        // A StateFlow delivers its current value first, so the collector with kind 6 runs
        // immediately. After that it runs on each change.
        flow.collect(PropertyCollector(terrainState, mapboxMap, owner, 6))
    }
}
