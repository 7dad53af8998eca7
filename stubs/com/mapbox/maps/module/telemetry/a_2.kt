// Stands in for a shrunk Mapbox Maps internal that carries a kind in field a: read as a selector
// by the app's component factory, and handed to Expected.onError as an action that logs the error.
package com.mapbox.maps.module.telemetry

import com.mapbox.bindgen.Expected
import com.mapbox.maps.MapboxLogger

class a_2(@JvmField val a: Int) : Expected.Action<String> {
    override fun run(value: String) {
        MapboxLogger.logE("Mapbox", "Style operation $a failed: $value")
    }
}
