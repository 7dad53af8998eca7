// Stands in for the Kotlin standard library's List.asReversed under the shrunk name Rf.i: a
// reversed view of the list, whose iterator (I0.E_2) walks the list's own list iterator backwards.
package Rf

fun <T> i(list: List<T>): List<T> = object : AbstractList<T>() {
    override val size: Int
        get() = list.size

    override fun get(index: Int): T = list[list.size - 1 - index]

    override fun iterator(): Iterator<T> = I0.E_2(list.listIterator(list.size))
}
