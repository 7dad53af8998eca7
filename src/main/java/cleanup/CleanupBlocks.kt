package cleanup

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.mapbox.maps.MapView

/**
 * The map view's cleanup effect (kind 3, the one the map screen uses): nothing happens on entry;
 * leaving the composition destroys [mapView].
 */
class CleanupBlocks(private val mapView: MapView, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { mapView.onDestroy() }
}
