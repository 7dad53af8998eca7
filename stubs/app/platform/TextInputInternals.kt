// Stands in for Compose UI's platform text-input internals (establishTextInputSession's helpers: the
// chained interceptor local's default factory, requireOwner, requireLayoutNode, the layout node's
// composition locals, AndroidComposeView.textInputSession) under the names app.platform gives them.
package app.platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ViewRootForTest

/** The default factory of the chained text-input interceptor local: no interceptor. */
object O_2 {
    @JvmField
    val p0: () -> Any? = { null }
}

/** DelegatableNode.node. */
val Modifier.Node.a_3: Modifier.Node get() = node

/** Modifier.Node.isAttached. */
val Modifier.Node.Y_3: Boolean get() = isAttached

/** requireOwner. */
fun i1.f_2.u(node: DelegatableNode): ViewRootForTest = node.requireOwner() as ViewRootForTest

/** requireLayoutNode. */
internal fun i1.f_2.t(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

/** The layout node's composition locals. */
internal val LayoutNode.g0: androidx.compose.runtime.CompositionLocalMap get() = compositionLocalMap

/** AndroidComposeView.textInputSession. */
internal suspend fun AndroidComposeView.E(session: l0.e_2): Nothing = textInputSession(session)
