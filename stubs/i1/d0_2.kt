// Stands in for Compose UI's node-kind helpers (NodeKind.kt) under the shrunk name i1.d0_2: each
// member hands on to the library's own.
package i1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.autoInvalidateInsertedNode
import androidx.compose.ui.node.autoInvalidateNodeIncludingDelegates
import androidx.compose.ui.node.autoInvalidateUpdatedNode
import androidx.compose.ui.node.calculateNodeKindSetFrom
import androidx.compose.ui.node.calculateNodeKindSetFromIncludingDelegates

object d0_2 {
    @JvmStatic
    fun a(node: Modifier.Node) = autoInvalidateInsertedNode(node)

    @JvmStatic
    fun b(node: Modifier.Node, remainingSet: Int, phase: Int) =
        autoInvalidateNodeIncludingDelegates(node, remainingSet, phase)

    @JvmStatic
    fun d(node: Modifier.Node) = autoInvalidateUpdatedNode(node)

    @JvmStatic
    fun e(element: Modifier.Element): Int = calculateNodeKindSetFrom(element)

    @JvmStatic
    fun g(node: Modifier.Node): Int = calculateNodeKindSetFromIncludingDelegates(node)
}
