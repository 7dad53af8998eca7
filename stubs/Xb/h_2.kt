// Stands in for the Mapbox Maps compose extension's MapEvents under the shrunk name Xb.h_2 (no
// registry serves the SDK): a(map) attaches the events to the MapboxMap the map composable shows,
// which it keeps.
package Xb

import com.mapbox.maps.MapboxMap

class h_2 {
    var map: MapboxMap? = null
        private set

    fun a(map: MapboxMap) {
        this.map = map
    }
}
