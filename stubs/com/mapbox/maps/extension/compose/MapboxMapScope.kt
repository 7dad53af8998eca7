// Stands in for the Mapbox Maps compose extension's MapboxMapScope (the scope the map composable's
// content runs in), which no registry serves: it keeps the MapView the content is composed for.
package com.mapbox.maps.extension.compose

import com.mapbox.maps.MapView

class MapboxMapScope(val mapView: MapView)
