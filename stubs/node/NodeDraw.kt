// Stands in for Compose's draw and observer modifier-node internals (DrawModifierNode, ContentDrawScope, ObserverModifierNode, requireLayoutNode/requireCoordinator/observeReads/invalidateDraw) under the invented package node.
package node

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.unit.IntSize
import metrics.Density
import metrics.LayoutDirection

/** The content draw scope a node draws in. */
class NodeDrawScope(val scope: ContentDrawScope) : ContentDrawScope by scope

/** A node that draws: Compose's draw pass reaches [draw]; a new measure result reaches [onRemeasured]. */
interface DrawingNode : DrawModifierNode {
    fun draw(drawScope: NodeDrawScope)

    fun onRemeasured() {
    }

    override fun ContentDrawScope.draw() {
        draw(NodeDrawScope(this))
    }

    override fun onMeasureResultChanged() {
        onRemeasured()
    }
}

/** A node whose snapshot reads are observed. */
interface ObservingNode : ObserverModifierNode {
    override fun onObservedReadsChanged() {
    }
}

object NodeUtils {
    class LayoutNodeInfo(val density: Density, val layoutDirection: LayoutDirection)

    class CoordinatorInfo(val measuredSize: IntSize)

    fun requireLayoutNode(node: DelegatableNode): LayoutNodeInfo {
        val layoutNode = node.requireLayoutNode()
        return LayoutNodeInfo(metrics.Density(layoutNode.density), layoutNode.layoutDirection)
    }

    fun requireCoordinator(node: DelegatableNode, kind: Int): CoordinatorInfo =
        CoordinatorInfo(node.requireCoordinator(NodeKind<Any>(kind)).size)

    fun <T> observeReads(node: T, block: () -> Unit) where T : Modifier.Node, T : ObserverModifierNode {
        node.observeReads(block)
    }

    fun invalidateDraw(node: DrawModifierNode) {
        node.invalidateDraw()
    }
}
