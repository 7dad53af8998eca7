// Stands in for the Mapbox Maps SDK's MapboxLogger, which no registry serves; it writes to
// android.util.Log.
package com.mapbox.maps

object MapboxLogger {
    @JvmStatic fun logD(tag: String, message: String) { android.util.Log.d(tag, message) }
    @JvmStatic fun logI(tag: String, message: String) { android.util.Log.i(tag, message) }
    @JvmStatic fun logW(tag: String, message: String) { android.util.Log.w(tag, message) }
    @JvmStatic fun logE(tag: String, message: String) { android.util.Log.e(tag, message) }
}
