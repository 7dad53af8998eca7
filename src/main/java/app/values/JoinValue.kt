package app.values

import com.mapbox.bindgen.Value

/**
 * The style Value of one GeoJSON source property.
 */
data class JoinValue(val value: Value) {
    companion object {
        /** Not set: the style's own default applies. */
        @JvmField
        val DEFAULT: JoinValue = JoinValue(Value.nullValue())
    }
}
