// Stands in for the Mapbox Maps Compose extension's annotation host (under this invented package),
// which no registry serves: the map view whose annotation plugin makes the managers.
package app.maphost

import com.mapbox.maps.MapView

class AnnotationManagerHost(val mapView: MapView)
