package app.map4

import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import nodes.MapNode
import projections.MapProjection
import styles.StyleSpec

/**
 * The root of a map's style nodes. Each time it is attached to a map it emits on events, and the
 * style and projection coroutines then apply their values to the map.
 */
class MapStyleNode(val mapboxMap: MapboxMap) : MapNode() {
    private val attached = MutableSharedFlow<Unit>(replay = 1)
    val events: SharedFlow<Unit> = attached

    override fun onAttached(parent: MapNode) {
        attached.tryEmit(Unit)
    }

    fun applyStyle(style: StyleSpec) {
        mapboxMap.loadStyle(style.style)
    }

    fun applyProjection(projection: MapProjection) {
        mapboxMap.setStyleProjection(projection.value)
            .onValue(ProjectionCallback(projection, 0))
            .onError(ProjectionCallback(projection, 1))
    }
}
