// Stands in for the Mapbox Maps compose extension's GeoJSON source data (under this invented
// package), which no registry serves: the source's data as the style takes it, GeoJSON text.
package mapbox.style.source

import com.mapbox.bindgen.Value
import com.mapbox.geojson.Geometry

data class GeoJsonSourceDataWrapper(val value: Value) {
    constructor(geometry: Geometry) : this(Value(geometry.toJson()))

    companion object {
        /** No data yet. */
        @JvmField
        val DEFAULT: GeoJsonSourceDataWrapper = GeoJsonSourceDataWrapper(Value(""))
    }
}
