package app.map3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.camera.rememberCameraState
import app.map.compose2.MapUiUtils
import app.map.route2.NavRoute
import app.map.route2.RouteHolder
import app.map2.LatLngUtils
import app.map2.ViewportCameraState
import app.model.LatLng
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotation
import com.mapbox.navigation.base.route.NavigationRoute

/** 80 dp on every side, kept clear when the camera frames the followed route (as InitialLocationMap's). */
private val routePadding = PaddingValues(80.dp)

/** Route geometries come as polyline6. */
private const val POLYLINE_PRECISION = 6

/**
 * The route select map: the camera starts centred on [initialLocation] at zoom 12, every offered
 * route is drawn, and a [followMode] holding a route frames that route's points inside the padded
 * viewport (NoRoute leaves the camera alone). [onCurrentLocationClicked] is the map's location
 * button.
 */
@Composable
fun MapWithInitialLocation(
    initialLocation: LatLng,
    routes: List<NavigationRoute>,
    followMode: NavRoute,
    onCurrentLocationClicked: () -> Unit,
) {
    val insets = LatLngUtils.toEdgeInsets(routePadding)
    val camera = rememberCameraState(ViewportCameraState(center = initialLocation, zoom = 12.0))

    // Reruns whenever followMode changes.
    LaunchedEffect(followMode) {
        if (followMode is RouteHolder) {
            @Suppress("UNCHECKED_CAST")
            val points = followMode.route as List<Point>
            LatLngUtils.fitToLocations(camera, points.map { LatLng(it.latitude(), it.longitude()) }, insets, true)
        }
    }

    // The map takes each camera change asked of camera in order.
    val viewportState = remember(camera) { MapViewportState(LatLngUtils.toCameraOptions(camera.initial)) }
    LaunchedEffect(camera) {
        camera.commands.collect { command -> viewportState.easeTo(command.options) }
    }

    MapUiUtils.MapContent(
        modifier = Modifier.fillMaxSize(),
        mapViewportState = viewportState,
        onLocationClick = onCurrentLocationClicked,
    ) {
        routes.forEach { route ->
            val geometry = route.directionsRoute.geometry() ?: return@forEach
            PolylineAnnotation(points = LineString.fromPolyline(geometry, POLYLINE_PRECISION).coordinates())
        }
    }
}
