// Stands in for Compose UI's delegatable-node and diff helpers under the shrunk name i1.f_2: g is
// asLayoutModifierNode (the library's own), l a Myers snake's diagonal size (the library keeps its
// Snake private, so it is worked out here the same way: the shorter of its x and y spans).
package i1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.asLayoutModifierNode

object f_2 {
    @JvmStatic
    fun g(node: Modifier.Node): LayoutModifierNode? = node.asLayoutModifierNode()

    @JvmStatic
    fun l(snake: IntArray): Int = minOf(snake[2] - snake[0], snake[3] - snake[1])
}
