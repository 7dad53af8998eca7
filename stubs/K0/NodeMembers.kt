// Stands in for Modifier.Node's members under their shrunk names (K0.q_2 is Modifier.Node): each
// hands on to the library's own.
package K0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeCoordinator

var Modifier.Node.f: Modifier.Node?
    get() = child
    set(value) { child = value }

var Modifier.Node.e: Modifier.Node?
    get() = parent
    set(value) { parent = value }

var Modifier.Node.c: Int
    get() = kindSet
    set(value) { kindSet = value }

var Modifier.Node.d: Int
    get() = aggregateChildKindSet
    set(value) { aggregateChildKindSet = value }

internal val Modifier.Node.x: NodeCoordinator? get() = coordinator

var Modifier.Node.y: Boolean
    get() = insertedNodeAwaitingAttachForInvalidation
    set(value) { insertedNodeAwaitingAttachForInvalidation = value }

var Modifier.Node.z: Boolean
    get() = updatedNodeAwaitingAttachForInvalidation
    set(value) { updatedNodeAwaitingAttachForInvalidation = value }

val Modifier.Node.Y_3: Boolean get() = isAttached

internal fun Modifier.Node.H0(coordinator: NodeCoordinator?) = updateCoordinator(coordinator)

fun Modifier.Node.y0() = markAsAttached()

fun Modifier.Node.E0() = runAttachLifecycle()

fun Modifier.Node.F0() = runDetachLifecycle()

fun Modifier.Node.z0() = markAsDetached()
