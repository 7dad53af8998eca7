// Stands in for the Mapbox Maps SDK's ScreenCoordinate (a point on the map view in pixels), which
// no registry serves.
package com.mapbox.maps

data class ScreenCoordinate(val x: Double, val y: Double)
