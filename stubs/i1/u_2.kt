// Stands in for Compose UI's IntStack (the Myers diff's stack of ranges and diagonals) under the
// shrunk name i1.u_2; the library keeps its array and size private, so a is the size and b the array.
package i1

class u_2(initialCapacity: Int) {
    @JvmField var a: Int = 0
    @JvmField var b: IntArray = IntArray(initialCapacity)

    private fun push(vararg values: Int) {
        if (a + values.size > b.size) b = b.copyOf(maxOf(b.size * 2, a + values.size))
        values.copyInto(b, a)
        a += values.size
    }

    /** Pushes a diagonal (x, y, length). */
    fun d(x: Int, y: Int, length: Int) = push(x, y, length)

    /** Pushes a range (oldStart, oldEnd, newStart, newEnd). */
    fun e(oldStart: Int, oldEnd: Int, newStart: Int, newEnd: Int) = push(oldStart, oldEnd, newStart, newEnd)

    /** Sorts the diagonals starting at start up to the one starting at end by x, then y. */
    fun f(start: Int, end: Int) {
        val triples = (start..end step 3).map { intArrayOf(b[it], b[it + 1], b[it + 2]) }
            .sortedWith(compareBy<IntArray>({ it[0] }, { it[1] }))
        triples.forEachIndexed { i, t -> t.copyInto(b, start + i * 3) }
    }
}
