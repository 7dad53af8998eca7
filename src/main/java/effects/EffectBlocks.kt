package effects

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.mapbox.maps.MapView

/**
 * The map view's lifecycle effect (kind 23, the one the map screen uses): while composed, the
 * screen's [lifecycle] starts, stops and destroys [mapView] with it; leaving the composition
 * removes the observer. [context] keys the effect, so a new context sets it up again.
 */
class EffectBlocks(
    private val mapView: MapView,
    private val lifecycle: Lifecycle,
    private val context: Context,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        return scope.onDispose { lifecycle.removeObserver(observer) }
    }
}
