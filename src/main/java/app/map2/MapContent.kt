/*
 * Gathers the camera, route, location and visibility state for a map. When invoked inside a map
 * scope, it registers one MapEffect for each concern: initial setup, camera follow, route
 * progress, route line and route steps. Each effect has its own key values.
 */
package app.map2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.map.route.RouteProgressCoroutine
import app.map.route.RouteStepCoroutine
import app.mapeffect.MapEffect
import app.mapview.AppMapScope
import app.navigation2.FollowMode
import app.progress.RouteProgress
import app.map2.ViewportCameraState
import com.mapbox.common.location.Location
import com.mapbox.maps.EdgeInsets

class MapContent(private val followMode: FollowMode,
                 private val routeProgress: RouteProgress,
                 private val location: Location?,
                 private val zoomState: MutableState<Any?>,
                 private val bearingState: MutableState<Any?>,
                 private val viewport: ViewportCameraState,
                 private val insets: EdgeInsets,
                 private val showRoute: MutableState<Boolean>
                 ) {

    @Composable
    operator fun invoke(scope: AppMapScope) {
        // Remembered so the same setup effect instance survives recomposition, and keyed on Unit,
        // which never changes.
        val setupEffect = remember { MapSetupEffect(zoomState, bearingState, null) }
        MapEffect(Unit, setupEffect)

        // Keyed on followMode, so a new follow camera effect takes over whenever the mode changes.
        MapEffect(followMode, FollowCameraEffect(followMode, viewport, insets, null, 0))

        // route effects restart whenever the route visibility flag changes
        MapEffect(routeProgress.route, showRoute.value, RouteProgressCoroutine(routeProgress, bearingState))
        MapEffect(routeProgress, showRoute.value, RouteLineEffect(routeProgress, bearingState, null))

        // Keyed on location so the step effect reacts to each new fix; location may be null.
        MapEffect(location, RouteStepCoroutine(2, location, zoomState))
    }
}
