/*
 * Streams a ByteBuffer from its position to its limit, consuming it.
 */
package app.util

import java.io.InputStream
import java.nio.ByteBuffer

/** Reads the remaining bytes of a buffer, advancing its position. */
class ByteBufferInputStream(private val buffer: ByteBuffer) : InputStream() {
    /**
     * Masking maps a byte such as -1 to 255, leaving -1 for end of stream.
     */
    override fun read(): Int = if (buffer.hasRemaining()) buffer.get().toInt() and 0xff else -1

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (len == 0) return 0
        if (!buffer.hasRemaining()) return -1
        val count = minOf(len, buffer.remaining())
        buffer.get(b, off, count)
        return count
    }

    override fun available(): Int = buffer.remaining()
}
