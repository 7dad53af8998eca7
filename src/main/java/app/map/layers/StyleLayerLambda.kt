/*
 * Adds the node's layerParameters as a style layer at the given position, sends failures to an
 * error action picked by kind and sends success to a LayerAddedAction that calls the node's
 * onLayerAdded.
 */
package app.map.layers

import app.common.ExpectedErrorAction
import com.mapbox.bindgen.Value
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxStyleManager

internal class StyleLayerLambda(
    val layerNode: LayerNode,
    val before: LayerPosition?,
    val kind: Int,
) : (MapboxStyleManager) -> Unit {

    override fun invoke(styleManager: MapboxStyleManager) {
        when (kind) {
            0 -> {
                // Both branches pass a nonzero kind, so LayerAddedAction logs either outcome as a
                // regular layer addition.
                styleManager.addStyleLayer(Value(layerNode.layerParameters), before)
                    .onError(com.mapbox.maps.module.telemetry.a_2(25))
                    .onValue(LayerAddedAction(layerNode, 1))
            }
            else -> {
                styleManager.addStyleLayer(Value(layerNode.layerParameters), before)
                    .onError(ExpectedErrorAction(layerNode, before, styleManager, 17))
                    .onValue(LayerAddedAction(layerNode, 2))
            }
        }
    }
}
