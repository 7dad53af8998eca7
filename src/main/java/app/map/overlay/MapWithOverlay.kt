package app.map.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.camera.CameraState
import app.common.ComposeUtils
import app.map2.LatLngUtils
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

/**
 * A map starting from [camera]'s initial viewport, which then takes each camera change asked of
 * [camera] in order, with [overlayContent] composed on it. [onUserDragged] is for a drag of the map
 * by the user.
 */
@Composable
fun ComposeUtils.Companion.MapWithOverlay(
    modifier: Modifier,
    camera: CameraState,
    onUserDragged: () -> Unit,
    overlayContent: @Composable MapboxMapScope.() -> Unit,
) {
    val viewportState = remember(camera) { MapViewportState(LatLngUtils.toCameraOptions(camera.initial)) }
    LaunchedEffect(camera) {
        camera.commands.collect { command -> viewportState.easeTo(command.options) }
    }
    // The stand-in map takes no gestures, so onUserDragged is never called by it.
    MapboxMap(
        modifier = modifier,
        mapViewportState = viewportState,
        content = overlayContent,
    )
}
