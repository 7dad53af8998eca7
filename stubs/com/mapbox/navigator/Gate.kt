// Stands in for the Mapbox navigation SDK's Gate (an entry or exit of a road object), which no
// registry serves.
package com.mapbox.navigator

data class Gate(val id: Int, val position: Position, val probability: Double, val distance: Double)
