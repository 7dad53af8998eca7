package app.mapui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.map.compose2.MapUiUtils
import app.map2.LatLngUtils
import app.map2.ViewportCameraState
import app.mapview.AppMapScope
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import compose.map.MapState
import mapcontent.createMapState
import mapcontent.observeMapClicks

/**
 * The app's map: the default style, starting from [viewportState]. [onMapLoaded] gets the style
 * once it has loaded, and [navigateAction], when given, runs on each click on the map. [content]
 * is composed on the map.
 */
@Composable
fun AppMapboxMap(
    modifier: Modifier = Modifier,
    onMapLoaded: (Any?) -> Unit,
    viewportState: ViewportCameraState,
    navigateAction: (() -> Any?)? = null,
    content: @Composable AppMapScope.() -> Unit,
) {
    val mapState = rememberSaveable(saver = MapState.Saver) { createMapState(true) }
    LaunchedEffect(navigateAction) {
        observeMapClicks(mapState, navigateAction?.let { action -> { action(); Unit } })
    }
    val mapViewportState = remember { MapViewportState(LatLngUtils.toCameraOptions(viewportState)) }
    val currentOnMapLoaded = rememberUpdatedState(onMapLoaded)
    MapboxMap(
        modifier = modifier,
        mapViewportState = mapViewportState,
        mapState = mapState,
        style = { MapUiUtils.DefaultMapStyle() },
        content = {
            // Once per map: the style is asked for, and its load is reported.
            LaunchedEffect(mapView) {
                mapView.getMapboxMap().getStyle { style -> currentOnMapLoaded.value(style) }
            }
            content()
        },
    )
}
