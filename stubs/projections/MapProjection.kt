// Stands in for the Mapbox Maps compose extension's map projection (under this invented package),
// which no registry serves: the projection's name as the style takes it ("mercator", "globe").
package projections

import com.mapbox.bindgen.Value

data class MapProjection(val value: Value) {
    override fun toString(): String = "Projection(value=$value)"
}
