package app.map.layers

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.maps.MapboxLogger

/**
 * Action run once a style layer has been added.
 *
 * @property layerNode The layer node being processed
 * @property kind The action kind:
 * - 0: Persistent layer added
 * - otherwise: Regular layer added
 */
internal class LayerAddedAction(
    val layerNode: LayerNode,
    val kind: Int,
) : Expected.Action<None> {

    override fun run(value: None) {
        // Both branches notify the node the same way; kind only picks the debug log message.
        when (kind) {
            0 -> {
                MapboxLogger.logD("LayerNode", "Added persistent layer: ${layerNode.layerParameters}")
                // Logging first keeps the entry ahead of any work the callback starts.
                layerNode.onLayerAdded()
            }
            else -> {
                // Handle regular layer addition
                MapboxLogger.logD("LayerNode", "Added layer: ${layerNode.layerParameters}")
                layerNode.onLayerAdded()
            }
        }
    }
}
