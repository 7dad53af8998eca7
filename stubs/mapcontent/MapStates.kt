// Stands in for helpers of the Mapbox Maps compose extension's map state (under this invented
// package), which no registry serves: making a map state, and handing each map click on.
package mapcontent

import compose.map.MapState

fun createMapState(gesturesEnabled: Boolean): MapState = MapState(gesturesEnabled)

/** Calls onMapClick for each click on the map, as long as the caller's coroutine runs. */
suspend fun observeMapClicks(mapState: MapState, onMapClick: (() -> Unit)?) {
    mapState.mapClicks.collect { onMapClick?.invoke() }
}
