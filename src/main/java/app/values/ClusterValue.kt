package app.values

import com.mapbox.bindgen.Value

/**
 * The style Value of one GeoJSON source property.
 */
data class ClusterValue(val value: Value) {
    companion object {
        /** Not set: the style's own default applies. */
        @JvmField
        val DEFAULT: ClusterValue = ClusterValue(Value.nullValue())
    }
}
