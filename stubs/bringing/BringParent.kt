@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for Compose foundation's bring-into-view parent (internal to the library) under the
// invented names bringing.BringParent, bringing.DefaultBringParent (the platform parent of a node:
// defaultBringIntoViewParent) and bringing.TraversalKeys.PARENT (the responder node's traverse key).
package bringing

import androidx.compose.foundation.relocation.BringIntoViewParent
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.relocation.defaultBringIntoViewParent
import androidx.compose.ui.node.DelegatableNode

internal typealias BringParent = BringIntoViewParent

internal fun DefaultBringParent(node: DelegatableNode): BringIntoViewParent = node.defaultBringIntoViewParent()

object TraversalKeys {
    @JvmField val PARENT: Any = BringIntoViewResponderNode.TraverseKey
}
