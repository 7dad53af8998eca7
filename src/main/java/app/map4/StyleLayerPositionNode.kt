/*
 * Defines a layer node that keeps a fixed LayerPosition and reports, as its style node, the
 * MapStyleNode it was attached to.
 */
package app.map4

import com.mapbox.maps.LayerPosition
import nodes.MapNode

public class StyleLayerPositionNode(@JvmField public val layerPosition: LayerPosition) : LayerNode() {
    public lateinit var mapStyleNode: MapStyleNode

    override fun onAttached(parent: MapNode) {
        // The parent must be a MapStyleNode. Calling styleNode() before this runs throws, since
        // mapStyleNode is lateinit.
        this.mapStyleNode = parent as MapStyleNode
    }

    override fun onCleared() {
        for (item in children) {
            (item as MapNode).onCleared()
        }
    }

    override fun onRemoved(parent: MapNode) {
        for (item in children) {
            (item as MapNode).onCleared()
        }
    }

    public override fun styleNode(): MapStyleNode {
        return this.mapStyleNode
    }

    public override fun toString(): String {
        return "StyleLayerPositionNode(layerPosition=${this.layerPosition})"
    }
}
