// Stands in for androidx.collection's open-addressed map internals (find-or-insert slot lookup).
package collection

class IndexedMap(expectedSize: Int) {
    private val capacity: Int = run {
        var c = 8
        while (c < expectedSize * 2 + 1) c = c shl 1
        c
    }

    @JvmField
    val keys: Array<Any?> = arrayOfNulls(capacity)

    @JvmField
    val values: Array<Any?> = arrayOfNulls(capacity)

    /** The slot holding [key], or the bitwise inverse of the free slot where it would go. */
    fun findIndex(key: Any): Int {
        val mask = capacity - 1
        var i = (key.hashCode() * -0x61c88647) ushr 7 and mask
        while (true) {
            val k = keys[i] ?: return i.inv()
            if (k == key) return i
            i = (i + 1) and mask
        }
    }

    operator fun get(key: Any): Any? {
        val slot = findIndex(key)
        return if (slot < 0) null else values[slot]
    }
}
