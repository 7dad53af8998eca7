package app.common

import app.map.layers.LayerNode
import com.mapbox.bindgen.Expected
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxStyleManager

/**
 * Error action for a style layer the style manager refused: logs the layer, where it was to go
 * and the error; the node stays not added.
 */
class ExpectedErrorAction(
    val layerNode: LayerNode,
    val before: LayerPosition?,
    val styleManager: MapboxStyleManager,
    val kind: Int,
) : Expected.Action<String> {
    override fun run(value: String) {
        MapboxLogger.logE("LayerNode", "Failed to add layer ${layerNode.layerParameters} at $before: $value")
    }
}
