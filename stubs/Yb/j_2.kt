// Stands in for the Mapbox Maps compose extension's MapViewportState under the shrunk name Yb.j_2
// (no registry serves the SDK): a(mapView) binds the state to the MapView the map composable shows,
// which it keeps.
package Yb

import com.mapbox.maps.MapView

class j_2 {
    var mapView: MapView? = null
        private set

    fun a(mapView: MapView) {
        this.mapView = mapView
    }
}
