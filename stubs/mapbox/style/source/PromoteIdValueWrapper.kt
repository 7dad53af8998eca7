// Stands in for one of the Mapbox Maps compose extension's source property values (under this
// invented package), which no registry serves: the style Value of one GeoJSON source property.
package mapbox.style.source

import com.mapbox.bindgen.Value

data class PromoteIdValueWrapper(val value: Value) {
    companion object {
        /** Not set: the style's own default applies. */
        @JvmField
        val DEFAULT: PromoteIdValueWrapper = PromoteIdValueWrapper(Value.nullValue())
    }
}
