// Stands in for the iterator of the Kotlin standard library's reversed list view under the shrunk
// name I0.E_2: b is the list iterator it walks backwards.
package I0

class E_2<T>(@JvmField val b: ListIterator<T>) : Iterator<T> {
    override fun hasNext(): Boolean = b.hasPrevious()

    override fun next(): T = b.previous()
}
