// Stands in for Compose runtime's MutableVector under the shrunk name A0.d_2, built over an array:
// a is its content, c its size, h() clear and l() isEmpty; all hand on to the real vector.
package A0

import androidx.compose.runtime.collection.MutableVector

class d_2(content: Array<*>) {
    @Suppress("UNCHECKED_CAST")
    private val vector = MutableVector(content as Array<Any?>, 0)

    val a: Array<Any?>
        get() = vector.content

    val c: Int
        get() = vector.size

    fun h() = vector.clear()

    fun l(): Boolean = vector.isEmpty()
}
