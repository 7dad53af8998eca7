// Stands in for the shrunk coroutine-lambda class Xb.k_2 of the Mapbox Maps compose extension: the
// block of UiHelpers.showMapboxMap's LaunchedEffect. It composes the map's content into a
// composition over the MapView (map.MapViewApplier) under the caller's composition, hands map
// clicks and long clicks to the listeners current at that time, and undoes both when cancelled.
// The lowered content lambdas take (composer, changed); the scoped one takes the MapView as its
// scope first (a guess: no file shows that scope).
package Xb

import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
fun k_2(
    mapView: MapView,
    parent: CompositionContext,
    clickListener: State<OnMapClickListener?>,
    longClickListener: State<OnMapLongClickListener?>,
    content: State<(Any?, Any?) -> Any?>,
    scopedContent: State<(Any?, Any?, Any?) -> Any?>,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    val gestures = mapView.getPlugin<GesturesPlugin>("MAPBOX_GESTURES_PLUGIN_ID")
    val onClick = OnMapClickListener { point -> clickListener.value?.onMapClick(point) ?: false }
    val onLongClick = OnMapLongClickListener { point -> longClickListener.value?.onMapLongClick(point) ?: false }
    gestures?.addOnMapClickListener(onClick)
    gestures?.addOnMapLongClickListener(onLongClick)
    val composition = Composition(map.MapViewApplier(mapView), parent)
    try {
        composition.setContent {
            content.value(currentComposer, 0)
            scopedContent.value(mapView, currentComposer, 0)
        }
        awaitCancellation()
    } finally {
        composition.dispose()
        gestures?.removeOnMapClickListener(onClick)
        gestures?.removeOnMapLongClickListener(onLongClick)
    }
}
