// Stands in for the Mapbox Maps compose extension's MapEffect (under this invented package), which
// no registry serves: inside a map composition, it runs the effect with the composition's MapView in
// a coroutine that restarts when a key changes. The effects are the app's lowered suspend lambdas,
// which take the coroutine scope and the MapView.
package app.mapeffect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import map.MapViewApplier

@Composable
fun MapEffect(key1: Any?, block: suspend (Any?, Any?) -> Any?) {
    val mapView = mapViewOrThrow()
    LaunchedEffect(key1) { block(this, mapView) }
}

@Composable
fun MapEffect(key1: Any?, key2: Any?, block: suspend (Any?, Any?) -> Any?) {
    val mapView = mapViewOrThrow()
    LaunchedEffect(key1, key2) { block(this, mapView) }
}

@Composable
private fun mapViewOrThrow() = (currentComposer.applier as? MapViewApplier)?.mapView
    ?: throw IllegalStateException("Illegal use of MapEffect composable outside of MapboxMapComposable")
