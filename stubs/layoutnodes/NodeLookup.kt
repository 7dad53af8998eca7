// Stands in for Compose UI's modifier-node lookups under the invented names layoutnodes.NodeLookup
// and layoutnodes.NodeRef (a DelegatableNode): the library's own.
package layoutnodes

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates

typealias NodeRef = DelegatableNode

object NodeLookup {
    /** node.requireLayoutCoordinates(). */
    @JvmStatic
    fun requireCoordinates(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()

    /** node.findNearestAncestor(key): the nearest traversable ancestor under [key], or null. */
    @JvmStatic
    fun findAncestor(node: DelegatableNode, key: Any?): TraversableNode? = node.findNearestAncestor(key)
}
