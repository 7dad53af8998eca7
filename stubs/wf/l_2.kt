// Stands in for kotlin.collections' toList under the shrunk name wf.l_2.V: the elements of an
// iterable as a list; hands on to the real toList. a0 is firstOrNull.
// t0 is take; b0 getOrNull.
package wf

object l_2 {
    @JvmStatic
    fun <T> V(iterable: Iterable<T>): List<T> = iterable.toList()

    @JvmStatic
    fun <T> a0(list: List<T>): T? = list.firstOrNull()

    /** take(n): the first n elements. */
    @JvmStatic
    fun <T> t0(list: List<T>, n: Int): List<T> = list.take(n)

    /** getOrNull(index): the element at index, or null past the end. */
    @JvmStatic
    fun <T> b0(index: Int, list: List<T>): T? = list.getOrNull(index)
}
