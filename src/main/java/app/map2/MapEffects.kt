package app.map2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.layout.EdgePadding
import app.navigation2.FollowMode
import app.navigation2.NavigationMode
import app.progress.RouteProgress
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.setCamera
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import kotlin.coroutines.Continuation

/**
 * The camera padding the navigation map starts with: [defaultPadding] (80dp left and right, 180dp
 * top and bottom) in pixels at the context's density.
 */
fun initialMapState(context: Context): EdgePadding {
    val density = context.resources.displayMetrics.density.toDouble()
    return EdgePadding(180.0 * density, 80.0 * density, 180.0 * density, 80.0 * density)
}

/**
 * The navigation map's one-off setup, run with the composition's MapView: the camera gets the
 * padding [paddingState] holds (an [EdgePadding]); [locationState] holds the location source the
 * location effect feeds.
 */
class MapSetupEffect(
    private val locationState: MutableState<Any?>,
    private val paddingState: MutableState<Any?>,
    private val continuation: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(scope: Any?, view: Any?): Any? {
        val mapView = view as MapView
        val padding = paddingState.value as? EdgePadding
        if (padding != null) {
            mapView.getMapboxMap().setCamera(CameraOptions.Builder().padding(padding.toEdgeInsets()).build())
        }
        return Unit
    }
}

/**
 * Moves the camera for [followMode]: the overview mode and the route list frame the viewport's
 * centre, zoom, pitch and bearing; the other modes keep the centre and set zoom, pitch and bearing.
 * [insets] is the camera padding. Kind 0 is the navigation map's camera; no other kind is built.
 */
class FollowCameraEffect(
    private val followMode: FollowMode,
    private val viewport: ViewportCameraState,
    private val insets: EdgeInsets,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(scope: Any?, view: Any?): Any? {
        val mapView = view as MapView
        val center = viewport.center
        val framesViewport = followMode === NavigationMode.Overview || followMode is app.navigation2.RouteList
        val options = CameraOptions.Builder()
            .center(if (framesViewport && center != null) Point.fromLngLat(center.longitude, center.latitude) else null)
            .padding(insets)
            .zoom(viewport.zoom)
            .pitch(viewport.pitch)
            .bearing(viewport.bearing)
            .build()
        mapView.getMapboxMap().setCamera(options)
        return Unit
    }
}

/**
 * Draws [routeProgress]'s route as the route line: the route is set on [routeLineApi], drawn into
 * the style, then the travelled part is updated from the progress. [paddingState] is the padding
 * the route camera uses (read by the camera effect beside this one).
 */
class RouteLineEffect(
    private val routeProgress: RouteProgress,
    private val paddingState: State<*>,
    private val continuation: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(scope: Any?, view: Any?): Any? {
        val mapboxMap = (view as MapView).getMapboxMap()
        routeLineApi.setNavigationRoutes(listOf(routeProgress.navigationRoute)) { result ->
            mapboxMap.getStyle(StyleLoadedHandler(0, routeLineView.value, result))
        }
        mapboxMap.getStyle(StyleLoadedHandler(2, routeProgress, routeLineView))
        return Unit
    }

    private companion object {
        /** The one route line view the navigation map draws with. */
        val routeLineView: MutableState<MapboxRouteLineView> = mutableStateOf(MapboxRouteLineView())
    }
}
