// Stands in for kotlin.collections.EmptySet under the shrunk name wf.v_2: a is the real empty set.
package wf

object v_2 {
    @JvmField
    val a: Set<Nothing> = emptySet()
}
