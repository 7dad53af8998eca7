// Stands in for the Mapbox navigation viewport data source (under an invented name; no Mapbox
// package is served): it keeps the last point it was given, and refresh has no camera to move.
package app.tracking

import com.mapbox.geojson.Point

class PointTracker {
    var point: Point? = null

    fun refresh() {}
}
