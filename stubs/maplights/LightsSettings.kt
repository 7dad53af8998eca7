// Stands in for the Mapbox Maps compose extension's lights state (under this invented package),
// which no registry serves: the style's lights by id; Default has none (the map stand-in draws no
// lights).
package maplights

import androidx.compose.runtime.Composable
import com.mapbox.maps.MapboxMap

class LightsSettings(val lights: Map<String, Any?>) {
    /** Composed inside the style node; the stand-in map has no lights, so nothing is composed. */
    @Composable
    fun AttachToMap(map: MapboxMap) {}

    companion object {
        @JvmField
        val Default = LightsSettings(emptyMap())
    }
}
