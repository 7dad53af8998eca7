package app.tasks

import com.mapbox.bindgen.Value

/**
 * The style Value of a GeoJSON source's tile cache budget.
 */
data class CacheBudgetValue(val value: Value) {
    companion object {
        /** Not set: the style's own default applies. */
        @JvmField
        val DEFAULT: CacheBudgetValue = CacheBudgetValue(Value.nullValue())
    }
}
