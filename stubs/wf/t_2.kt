// Stands in for kotlin.collections.EmptyList under the shrunk name wf.t_2: a is the real empty list.
package wf

object t_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
