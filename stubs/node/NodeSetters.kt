// Stands in for Compose UI's layout-node constructor and setters (ComposeUiNode's companion)
// under the names node.NodeSetters and node.UiNodeSetters: the library's own, as in i1.i.
package node

object NodeSetters {
    @JvmField val CONSTRUCTOR: Function0<*> = i1.i.b
    @JvmField val SET_MODIFIER: Function2<*, *, *> = i1.i.c
    @JvmField val SET_LOCALS: Function2<*, *, *> = i1.i.e
    @JvmField val SET_MEASURE_POLICY: Function2<*, *, *> = i1.i.f
    @JvmField val SET_KEY_HASH: Function2<*, *, *> = i1.i.i
}

object UiNodeSetters {
    @JvmField val nodeFactory: Function0<*> = i1.i.b
    @JvmField val setModifier: Function2<*, *, *> = i1.i.c
    @JvmField val setCompositionLocals: Function2<*, *, *> = i1.i.e
    @JvmField val setMeasurePolicy: Function2<*, *, *> = i1.i.f
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = i1.i.i
}
