// Stands in for Compose UI's node-chain types and their members under their shrunk names in i1 (the
// layout node, its coordinators, the chain's tail and the element type): each is the library's own,
// reached through the friend path.
package i1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.InnerNodeCoordinator
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.LayoutModifierNodeCoordinator
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.OwnedLayer
import androidx.compose.ui.node.TailModifierNode

internal typealias E_2 = LayoutNode

internal typealias c0_2 = NodeCoordinator

internal typealias t_2 = InnerNodeCoordinator

internal typealias z_2 = LayoutModifierNodeCoordinator

internal typealias q0 = TailModifierNode

typealias U_2 = ModifierNodeElement<*>

/** The coordinator this one is wrapped by (the next one out). */
internal var NodeCoordinator.Z: NodeCoordinator?
    get() = wrappedBy
    set(value) { wrappedBy = value }

/** The coordinator this one wraps (the next one in). */
internal var NodeCoordinator.Y: NodeCoordinator?
    get() = wrapped
    set(value) { wrapped = value }

internal val NodeCoordinator.v0: Modifier.Node get() = tail

internal val NodeCoordinator.p0: OwnedLayer? get() = layer

internal fun LayoutModifierNodeCoordinator.n1(node: LayoutModifierNode) {
    layoutModifierNode = node
}

internal fun LayoutNode.s(): LayoutNode? = parent

internal val LayoutNode.i0: NodeChain get() = nodes

internal val NodeChain.c: InnerNodeCoordinator get() = innerCoordinator

/** The element's new node (create). */
fun ModifierNodeElement<*>.m(): Modifier.Node = create()

/** Updates the element's node in place (update). */
@Suppress("UNCHECKED_CAST")
fun ModifierNodeElement<*>.n(node: Modifier.Node) = (this as ModifierNodeElement<Modifier.Node>).update(node)
