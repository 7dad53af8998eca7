// Stands in for a merged class under the shrunk name S.L_2 (a, kind); kind 7 is the Kotlin
// standard library's list iterator (AbstractList's IteratorImpl) over list a.
package S

class L_2(a: List<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : Iterator<Any?> {
    private val list = a
    private var index = 0

    override fun hasNext(): Boolean = index < list.size

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return list[index++]
    }
}
