package app.mapview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.map.compose2.MapUiUtils
import app.map2.LatLngUtils
import app.mapview.state.MapboxMapState
import app.state.LoadedState
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import compose.map.MapState

/**
 * The app's route map: the default style, showing [state]'s camera and taking each camera change
 * asked of it in order; [state] learns when the style has loaded. With both [scrollEnabled] and
 * [zoomEnabled] off the map takes no gestures. [content] is composed on the map.
 */
@Composable
fun MapboxMap(
    scrollEnabled: Boolean,
    zoomEnabled: Boolean,
    state: MapboxMapState,
    content: @Composable AppMapScope.() -> Unit,
) {
    val mapState = remember(scrollEnabled, zoomEnabled) { MapState(scrollEnabled || zoomEnabled) }
    val viewportState = remember(state) { MapViewportState(LatLngUtils.toCameraOptions(state.cameraState.value)) }
    LaunchedEffect(state) {
        state.camera.commands.collect { command ->
            viewportState.easeTo(command.options)
            state.onCameraChanged(command.options)
        }
    }
    com.mapbox.maps.extension.compose.MapboxMap(
        mapViewportState = viewportState,
        mapState = mapState,
        style = { MapUiUtils.DefaultMapStyle() },
        content = {
            // Once per map: the style is asked for, and its load is reported to the state.
            LaunchedEffect(mapView) {
                mapView.getMapboxMap().getStyle { state.camera.loadState.value = LoadedState }
            }
            content()
        },
    )
}
