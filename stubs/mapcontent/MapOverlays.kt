// Stands in for the map's location overlay (the user-location puck and its click), under this
// invented package: the stand-in map draws no puck, so no click on it ever reaches onLocationClick.
package mapcontent

import androidx.compose.runtime.Composable

@Composable
fun MapOverlays(onLocationClick: () -> Unit, showLocation: Boolean) {
    // Nothing to draw on the stand-in MapView.
}
