// Stands in for kotlin.collections.EmptyMap under the shrunk name wf.u_2: a is the real empty map.
package wf

object u_2 {
    @JvmField
    val a: Map<Nothing, Nothing> = emptyMap()
}
