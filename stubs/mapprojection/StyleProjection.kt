// Stands in for the Mapbox Maps compose extension's style projection state (under this invented
// package), which no registry serves: the projection's name, set on the map's style ("mercator",
// "globe"); Default leaves the style's own.
package mapprojection

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxMap

class StyleProjection(val name: String?) {
    fun applyTo(map: MapboxMap) {
        name?.let { map.setStyleProjection(Value.valueOf(hashMapOf("name" to Value.valueOf(it)))) }
    }

    companion object {
        @JvmField
        val Default = StyleProjection(null)
    }
}
