// Stands in for the Mapbox SDK's common Log (its native logger), which no registry serves. It
// writes to android.util.Log under the category, or "Mapbox" without one.
package com.mapbox.common

object Log {
    private fun tag(category: String?) = category ?: "Mapbox"

    @JvmStatic fun debug(message: String, category: String?) { android.util.Log.d(tag(category), message) }
    @JvmStatic fun info(message: String, category: String?) { android.util.Log.i(tag(category), message) }
    @JvmStatic fun warning(message: String, category: String?) { android.util.Log.w(tag(category), message) }
    @JvmStatic fun error(message: String, category: String?) { android.util.Log.e(tag(category), message) }
}
