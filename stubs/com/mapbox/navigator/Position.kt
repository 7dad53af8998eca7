// Stands in for the Mapbox navigation SDK's Position (a road graph position and its coordinate),
// which no registry serves.
package com.mapbox.navigator

import com.mapbox.geojson.Point

data class Position(val position: GraphPosition, val coordinate: Point)
