// Stands in for Compose UI's layout-node constructor and setters (ComposeUiNode's companion) under
// the invented names node.UiNodeOps, NodeFactory and NodeSetter: the library's own, as in i1.i.
package node

typealias NodeFactory = Function0<Any>

typealias NodeSetter = Function2<*, *, *>

object UiNodeOps {
    @Suppress("UNCHECKED_CAST")
    @JvmField val factory: NodeFactory = i1.i.b as NodeFactory
    @JvmField val setModifier: NodeSetter = i1.i.c
    @JvmField val setLocals: NodeSetter = i1.i.e
    @JvmField val setPolicy: NodeSetter = i1.i.f
    @JvmField val setKeyHash: NodeSetter = i1.i.i
}
