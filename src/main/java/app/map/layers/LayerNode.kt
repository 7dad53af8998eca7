package app.map.layers

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxStyleManager
import kotlinx.coroutines.flow.MutableStateFlow
import nodes.MapNode

/**
 * One style layer of the map composables: its parameters, the style manager it goes into once the
 * map has one, and whether the style has added it.
 */
class LayerNode(val layerParameters: HashMap<String, Value>) : MapNode() {
    val styleManagerFlow = MutableStateFlow<MapboxStyleManager?>(null)

    var isAdded = false
        private set

    fun onLayerAdded() {
        isAdded = true
    }
}
