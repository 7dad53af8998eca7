package app.map.camera

import app.layout.EdgePadding
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.setCamera
import com.mapbox.navigation.base.route.NavigationRoute
import kotlin.math.ln
import kotlin.math.max

/** Frames routes on a map: the camera centres on the routes' bounds, zoomed so they fit. */
object CameraFitter {

    /** Routes without geometry are skipped; with no points at all the camera is left as it is. */
    @JvmStatic
    fun fitToRoutes(mapView: MapView, routes: List<NavigationRoute>, padding: EdgePadding) {
        val points = routes.flatMap { route ->
            val geometry = route.directionsRoute.geometry() ?: return@flatMap emptyList<Point>()
            LineString.fromPolyline(geometry, POLYLINE_PRECISION).coordinates()
        }
        if (points.isEmpty()) return
        val west = points.minOf { it.longitude() }
        val east = points.maxOf { it.longitude() }
        val south = points.minOf { it.latitude() }
        val north = points.maxOf { it.latitude() }
        val span = max(east - west, north - south)
        // A span of 360 degrees fits zoom 0; each zoom level halves the span that fits.
        val zoom = if (span <= 0.0) MAX_ZOOM else (ln(360.0 / span) / ln(2.0)).coerceIn(0.0, MAX_ZOOM)
        mapView.getMapboxMap().setCamera(
            CameraOptions.Builder()
                .center(Point.fromLngLat((west + east) / 2, (south + north) / 2))
                .padding(padding.toEdgeInsets())
                .zoom(zoom)
                .build(),
        )
    }

    // Route geometries come as polyline6.
    private const val POLYLINE_PRECISION = 6

    // Guess: the closest zoom used when the routes collapse to a point.
    private const val MAX_ZOOM = 16.0
}
