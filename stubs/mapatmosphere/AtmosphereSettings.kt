// Stands in for the Mapbox Maps compose extension's atmosphere state (under this invented package),
// which no registry serves: the atmosphere properties set on the map's style.
package mapatmosphere

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxMap

class AtmosphereSettings {
    val properties: MutableMap<String, Value> = mutableStateMapOf()

    fun applyTo(map: MapboxMap) {
        if (properties.isNotEmpty()) map.setStyleAtmosphere(Value.valueOf(HashMap(properties)))
    }

    /** Composed inside the style node; the node applies the properties, so nothing is composed. */
    @Composable
    fun AttachToStyle() {}
}
