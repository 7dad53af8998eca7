// Stands in for the Mapbox Maps Compose extension's GeoJsonSourceState (no registry serves Mapbox)
// under the shrunk name uc.d_2: the source a layer draws from; t() puts it in the map's style
// when composed inside the map.
package uc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import com.mapbox.bindgen.Value

class d_2(val sourceId: String) {
    @Composable
    fun t() {
        val map = (currentComposer.applier as? dc.c_2)?.d?.getMapboxMap() ?: return
        DisposableEffect(map, sourceId) {
            if (!map.styleSourceExists(sourceId)) {
                map.addStyleSource(sourceId, Value(hashMapOf("type" to Value("geojson"))))
            }
            onDispose {}
        }
    }
}
