package mapview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.map.compose2.MapUiUtils
import app.map.route2.NavRoute
import app.map.route2.RouteAction
import app.map2.LatLngUtils
import app.map2.ViewportCameraState
import app.model.LatLng
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

/** The zoom the map opens at over its initial location (the route select map's, app.map3). */
private const val INITIAL_ZOOM = 12.0

/**
 * The route select map (ComposableInvoker kind 6) in the compiled form: the map centred on
 * [initialLocation] at zoom 12, the current-location button running [onCurrentLocationClicked].
 * A reading: [mapPoints] and [zoomMode] are taken as the caller hands them, but the marker and
 * route-fitting helpers the fuller form (app.map3.InitialLocationMap, not in the build) uses are in
 * no compiled file, so neither is drawn here.
 */
fun MapWithInitialLocation(
    initialLocation: LatLng,
    mapPoints: ArrayList<*>?,
    zoomMode: NavRoute,
    onCurrentLocationClicked: RouteAction?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    val viewportState = remember {
        MapViewportState(LatLngUtils.toCameraOptions(ViewportCameraState(center = initialLocation, zoom = INITIAL_ZOOM)))
    }
    MapUiUtils.MapContent(
        modifier = Modifier.fillMaxSize(),
        mapViewportState = viewportState,
        onLocationClick = { onCurrentLocationClicked?.invoke() },
    ) {}
}
