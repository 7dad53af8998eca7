// Stands in for the Mapbox Maps compose extension's layer-position-aware node (under this invented
// package), which no registry serves: a map node that owns style layers and knows where to add
// them among its parent's children. layers.ParentNode is the map node itself.
package layers

import com.mapbox.maps.LayerPosition
import nodes.MapNode

typealias ParentNode = MapNode

abstract class LayerNode : MapNode() {
    /** The ids of the style layers this node owns, bottom first. */
    abstract fun associatedLayers(): List<String>

    /** Where this node's layers go among [parent]'s children, else [defaultPosition]. */
    abstract fun layerPosition(parent: MapNode, defaultPosition: LayerPosition?): LayerPosition?
}
