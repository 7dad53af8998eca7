package map.style.state

import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.CoroutineScope
import app.dispatch2.SuspendSwitch

class TerrainUpdateSuspend(
    val owner: AtmosphereState,
    val mapboxMap: MapboxMap
) {
    // Collects the owner's shared flow for as long as the coroutine lives; never returns normally.
    suspend fun run(scope: CoroutineScope) {
        // Each value is handled by SuspendSwitch with kind 15; the scope is not used.
        owner.terrainState.collect(SuspendSwitch(15, owner, mapboxMap))
    }
}
