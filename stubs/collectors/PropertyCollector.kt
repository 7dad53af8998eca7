// Stands in for the Mapbox Maps Compose extension's style-property collector (under this invented
// package), which no registry serves: each value collected is set on the map's style under the
// property's name (the one kind the map code uses, 6: an atmosphere property).
package collectors

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.flow.FlowCollector
import map.style.state.AtmosphereState

class PropertyCollector(
    val name: String,
    val mapboxMap: MapboxMap,
    val owner: AtmosphereState,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        mapboxMap.setStyleAtmosphereProperty(name, value as Value)
    }
}
