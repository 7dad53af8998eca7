/*
 * Layer node for a named style slot: attachTo records the parent MapStyleNode that styleNode
 * returns, and detaching forwards to each child.
 */
package app.map4

import mapnodes.ComposeNode

class StyleSlotNode(
    val slotName: String
) : LayerNode() {

    private var mapStyleNode: MapStyleNode? = null

    public override fun styleNode(): MapStyleNode {
        // Throws until attachTo has run.
        return mapStyleNode
            ?: throw UninitializedPropertyAccessException("lateinit property mapStyleNode has not been initialized")
    }

    override fun attachTo(parent: ComposeNode) {
        // A parent that is not a MapStyleNode throws ClassCastException.
        mapStyleNode = parent as MapStyleNode
    }

    override fun detachFrom(parent: ComposeNode) {
        children.forEach { it.detach() }
    }

    override fun detach() {
        children.forEach { it.detach() }
    }

    override fun toString(): String = "StyleSlotNode(slotName=$slotName)"
}
