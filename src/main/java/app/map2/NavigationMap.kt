/*
 * Builds the full-screen navigation map. It remembers a viewport centred on the given location, a
 * route visibility flag and the zoom and bearing holders. It then passes them to MapContent, which
 * is invoked inside the map's content scope.
 */
package app.map2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.model.LatLng
import app.location.LocationSource
import app.mapui.AppMapboxMap
import app.navigation2.FollowMode
import app.navigation2.NavigateAction
import app.progress.RouteProgress
import app.toggles.MapLoadedAction
import app.ui9.rememberViewportCameraState
import com.mapbox.common.location.Location
import com.mapbox.maps.EdgeInsets

/**
 * Horizontal 80dp and vertical 180dp padding, converted to camera edge insets below.
 */
val defaultPadding = PaddingValues(horizontal = 80.dp, vertical = 180.dp)

@Composable
fun NavigationMapContent(
    initialLocation: LatLng,
    followMode: FollowMode,
    navigateAction: NavigateAction?,
    routeProgress: RouteProgress,
    location: Location?,
) {
    // Initial camera is centred on initialLocation at zoom 17 with a bearing of 60 degrees.
    val viewport = rememberViewportCameraState {
        center(NCoordinate(initialLocation.latitude, initialLocation.longitude))
        zoom(17.0)
        bearing(60.0)
    }
    val insets: EdgeInsets = insetsFor(defaultPadding)
    val context = LocalContext.current

    // Starts false; shared by MapLoadedAction and MapContent, whose route effects are keyed on its
    // value.
    val routeVisible = remember { mutableStateOf(false) }
    // These holders are typed Any? and remembered, so their initial values are computed only on
    // first composition.
    val bearingState = remember { mutableStateOf<Any?>(initialMapState(context)) }
    val zoomState = remember { mutableStateOf<Any?>(LocationSource()) }

    val modifier = Modifier.fillMaxSize()
    val onMapLoaded = remember { MapLoadedAction(routeVisible, 2) }

    // MapContent is rebuilt on every recomposition with the latest arguments, while the remembered
    // states it receives keep their values.
    val content = MapContent(followMode, routeProgress, location, zoomState, bearingState,
        viewport, insets,
        routeVisible)

    AppMapboxMap(
        modifier = modifier,
        onMapLoaded = onMapLoaded,
        viewportState = viewport,
        navigateAction = navigateAction
    ) {
        content(this)
    }
}
