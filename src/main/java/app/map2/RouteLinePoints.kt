package app.map2

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point

/** Route geometries come as polyline6. */
private const val POLYLINE_PRECISION = 6

/** Every point of the routes' lines, route after route; a route without geometry gives none. */
fun toLinePoints(routes: List<DirectionsRoute>): List<Point> = routes.flatMap { route ->
    val geometry = route.geometry() ?: return@flatMap emptyList<Point>()
    LineString.fromPolyline(geometry, POLYLINE_PRECISION).coordinates()
}
