// Stands in for okio under its shrunk names in Cg: B_2 is okio's Path, i a Buffer written as UTF-8.
package Cg

typealias B_2 = okio.Path

class i {
    val buffer = okio.Buffer()

    fun p0(s: String): i {
        buffer.writeUtf8(s)
        return this
    }
}
