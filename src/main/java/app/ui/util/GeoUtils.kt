package app.ui.util

import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement

/**
 * The point distance away from point along bearing (degrees), distance in units ("meters", ...).
 */
fun destinationPoint(point: Point, distance: Double, bearing: Double, units: String): Point =
    TurfMeasurement.destination(point, distance, bearing, units)
