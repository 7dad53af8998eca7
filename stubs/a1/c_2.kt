// Stands in for lifecycle-runtime-compose's collectAsStateWithLifecycle under the shrunk name
// a1.c_2.k0: the flow's values while the current lifecycle is at least started; and Navigation's
// NavDestination helpers x0 (getDisplayName) and y0 (hierarchy); and Room's h0
// (RoomSQLiteQuery.acquire, held by f3.y_2); and lottie-compose's LottieAnimation as T (lottie-compose
// is not served; the served Lottie view does the work); and A0, the map view's location component.
package a1

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.EmptyCoroutineContext

object c_2 {

    /** StateFlow.collectAsStateWithLifecycle(). */
    @JvmStatic
    fun <T> k0(flow: StateFlow<T>, composer: Composer): State<T> =
        androidx.compose.runtime.invokeComposableForResult(composer) {
            flow.collectAsStateWithLifecycle(
                LocalLifecycleOwner.current, Lifecycle.State.STARTED, EmptyCoroutineContext
            )
        }

    /** The resource name of destination [id], or the id itself when it names no resource. */
    @JvmStatic
    fun x0(context: android.content.Context, id: Int): String = NavDestination.getDisplayName(context, id)

    /** The destination followed by its parent graphs, nearest first. */
    @JvmStatic
    fun y0(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

    /** A pooled query of [sql] with [argCount] arguments (RoomSQLiteQuery.acquire). */
    @JvmStatic
    fun h0(argCount: Int, sql: String): f3.y_2 = f3.y_2(androidx.room.RoomSQLiteQuery.acquire(sql, argCount))

    /**
     * LottieAnimation as the screens call it: the composition drawn by Lottie's view, repeating
     * [iterations] times (Int.MAX_VALUE: forever), scaled by [contentScale]. The other arguments
     * keep the view's defaults here.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    @JvmStatic
    fun T(
        composition: LottieComposition?,
        modifier: Modifier,
        flag2: Boolean,
        flag3: Boolean,
        value4: Float,
        iterations: Int,
        flag6: Boolean,
        flag7: Boolean,
        flag8: Boolean,
        value9: Int,
        flag10: Boolean,
        alignment: Alignment?,
        contentScale: ContentScale,
        flag13: Boolean,
    ) {
        AndroidView(
            factory = { context -> LottieAnimationView(context) },
            modifier = modifier,
            update = { view ->
                view.scaleType = when (contentScale) {
                    ContentScale.Crop -> ImageView.ScaleType.CENTER_CROP
                    ContentScale.FillBounds -> ImageView.ScaleType.FIT_XY
                    ContentScale.Inside -> ImageView.ScaleType.CENTER_INSIDE
                    else -> ImageView.ScaleType.FIT_CENTER
                }
                view.repeatCount = if (iterations == Int.MAX_VALUE) LottieDrawable.INFINITE else (iterations - 1).coerceAtLeast(0)
                if (composition != null && view.composition !== composition) {
                    view.setComposition(composition)
                    view.playAnimation()
                }
            },
        )
    }

    /** The map view's location component (MapView.location). */
    @JvmStatic
    fun A0(view: com.mapbox.maps.MapView): app.flow2.MapCamera = app.flow2.MapCamera.of(view)
}
