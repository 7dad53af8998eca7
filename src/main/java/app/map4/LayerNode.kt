package app.map4

import nodes.MapNode

/**
 * A node that places style layers under the MapStyleNode it is attached to.
 */
abstract class LayerNode : MapNode() {
    abstract fun styleNode(): MapStyleNode
}
