// Stands in for okio under its shrunk names in Cg: B_2 is okio's Path, i a Buffer written as UTF-8
// (p0 writeUtf8, j0 writeByte, g0 write(ByteString), S readByteArray(n), b its size), l_2 a
// ByteString (d its size).
package Cg

typealias B_2 = okio.Path

class i {
    val buffer = okio.Buffer()

    fun p0(s: String): i {
        buffer.writeUtf8(s)
        return this
    }

    val b: Long get() = buffer.size

    fun j0(b: Int): i {
        buffer.writeByte(b)
        return this
    }

    fun g0(byteString: l_2): i {
        buffer.write(byteString.a)
        return this
    }

    fun S(byteCount: Long): ByteArray = buffer.readByteArray(byteCount)
}

class l_2(@JvmField val a: okio.ByteString) {
    fun d(): Int = a.size
}
