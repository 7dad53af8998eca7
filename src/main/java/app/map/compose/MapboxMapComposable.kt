/*
 * Renders the map layers for a given map by delegating to MapLayers.
 */
package app.map.compose

import androidx.compose.runtime.Composable
import app.map.layers.MapLayers
import com.mapbox.maps.MapboxMap

object MapboxMapComposable {
    @Composable
    fun MapboxMapContent(mapboxMap: MapboxMap) {
        MapLayers.MapLayerContent(mapboxMap)
    }
}
