package app.camera

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.map2.ViewportCameraState
import app.state.LoadState
import com.mapbox.maps.CameraOptions
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A camera change the map is asked to make. */
class CameraCommand(val options: CameraOptions)

/**
 * The map camera of a screen: the viewport it starts from, and the changes asked of it since, for
 * the map to apply in order. A change not yet taken gives way to a newer one. [loadState] is how
 * far the map showing it has loaded (null until then).
 */
class CameraState(val initial: ViewportCameraState) {
    val commands = MutableSharedFlow<CameraCommand>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @JvmField
    val loadState: MutableState<LoadState?> = mutableStateOf(null)
}

/** A camera state kept across recomposition, starting from [initial]. */
@Composable
fun rememberCameraState(initial: ViewportCameraState): CameraState = remember { CameraState(initial) }
