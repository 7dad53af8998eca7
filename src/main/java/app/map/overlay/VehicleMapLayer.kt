/*
 * Shows a full-size vehicle map whose camera starts at the follow target at zoom 16. The camera is
 * re-aimed whenever the follow mode changes. The vehicle pin, and the user's location marker when
 * one is known, are overlaid on the map, and user drags are reported through the callback.
 */
package app.map.overlay

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.camera.rememberCameraState
import app.map2.LatLngUtils
import app.map2.ViewportCameraState
import app.model.LatLng
import app.common.ComposeUtils
import app.vehiclemap.FollowMode
import app.vehiclemap.VehiclePin
import app.vehiclemap.VehiclePinState

// Map padding used when framing follow targets.
val cameraPadding = PaddingValues(horizontal = 80.dp, vertical = 180.dp)

@Composable
fun VehicleMapLayer(
    vehiclePinState: VehiclePinState,
    followMode: FollowMode,
    onUserDragged: () -> Unit,
) {
    // Survives recomposition; the location annotation is drawn only while this holds a non-null
    // value.
    val userLocation = remember { mutableStateOf<LatLng?>(null) }
    // Recomputed on each composition; the insets are used only by the initial-mode fit, keeping
    // framed locations inside the 80 dp and 180 dp margins.
    val insets = LatLngUtils.toEdgeInsets(cameraPadding)

    val camera = rememberCameraState(
        ViewportCameraState(center = followMode.target, zoom = 16.0),
    )

    // Keyed on followMode, so the effect restarts and the camera moves only when the mode changes,
    // not on every recomposition.
    LaunchedEffect(followMode) {
        applyFollowMode(camera, followMode, insets)
    }

    ComposeUtils.MapWithOverlay(
        modifier = Modifier.fillMaxSize(),
        camera = camera,
        onUserDragged = onUserDragged,
        overlayContent = {
            VehiclePin(vehiclePinState)
            userLocation.value?.let { LocationAnnotation(it) }
        },
    )
}
