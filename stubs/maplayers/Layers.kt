// Stands in for the Mapbox Maps Compose extension's FillLayer and LineLayer composables (no
// registry serves Mapbox, and no map renders here) under the invented package `maplayers`: a layer
// of the given id over its source, drawn with the state's properties; the state keeps them.
package maplayers

import androidx.compose.runtime.Composable
import app.style2.FillLayerState
import app.style2.LineLayerState
import map.style.LayerDescriptor

@Composable
fun FillLayer(source: LayerDescriptor?, layerId: String, state: FillLayerState) {
}

@Composable
fun LineLayer(source: LayerDescriptor?, layerId: String, state: LineLayerState) {
}
