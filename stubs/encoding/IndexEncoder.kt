// Stands in for Cloud Firestore's index byte encoders, which no registry serves: the directional
// encoder (IndexEncoder; kind 0 ascending, any other kind descending), the sink it writes to and
// the sink's ordered-code writer. Every entry is written so that comparing the bytes without sign
// compares the values, and the descending kind inverts each byte to reverse that order.
package encoding

import java.nio.charset.StandardCharsets

class IndexEncoder(@JvmField val sink: IndexSink, @JvmField val kind: Int) {
    /** A signed value, as 8 big-endian bytes with the sign bit flipped. */
    fun writeLong(value: Long) {
        if (kind == 0) sink.writer.writeSignedLong(value) else sink.writer.writeSignedLong(value.inv())
    }

    /** A double: the bits of a positive value with the sign flipped, of a negative value inverted. */
    fun writeDouble(value: Double) {
        val bits = java.lang.Double.doubleToLongBits(value)
        val ordered = bits xor (if (bits < 0L) -1L else Long.MIN_VALUE)
        // The ordered bits compare without sign, so they are written as the signed value they
        // become once their top bit is flipped back.
        writeLong(ordered xor Long.MIN_VALUE)
    }

    /** The UTF-8 bytes of [value], escaped, then the separator that ends the string. */
    fun writeString(value: String) {
        val writer = sink.writer
        val bytes = value.toByteArray(StandardCharsets.UTF_8)
        if (kind == 0) {
            for (b in bytes) writer.writeByteAscending(b)
            writer.writeSeparatorByteAscending(0)
            writer.writeSeparatorByteAscending(1)
        } else {
            for (b in bytes) writer.writeByteDescending(b)
            writer.writeSeparatorByteDescending(0)
            writer.writeSeparatorByteDescending(1)
        }
    }
}

/** What the encoders write to. */
class IndexSink(@JvmField val writer: OrderedCodeWriter = OrderedCodeWriter())

/**
 * A growing byte buffer. Escaped bytes keep 0x00 and 0xFF apart from the separators: 0x00 is
 * written as 0x00 0xFF and 0xFF as 0xFF 0x00; separator and escaped-byte writes are written raw.
 */
class OrderedCodeWriter {
    @JvmField var buffer: ByteArray = ByteArray(DEFAULT_BUFFER_CAPACITY)
    @JvmField var position: Int = 0

    fun ensureAvailable(bytes: Int) {
        val needed = position + bytes
        if (needed <= buffer.size) return
        buffer = buffer.copyOf(maxOf(needed, buffer.size * 2))
    }

    private fun raw(b: Int) {
        ensureAvailable(1)
        buffer[position++] = b.toByte()
    }

    fun writeByteAscending(b: Byte) {
        when (b.toInt() and 0xff) {
            0x00 -> { raw(0x00); raw(0xff) }
            0xff -> { raw(0xff); raw(0x00) }
            else -> raw(b.toInt())
        }
    }

    fun writeByteDescending(b: Byte) {
        when (b.toInt() and 0xff) {
            0x00 -> { raw(0xff); raw(0x00) }
            0xff -> { raw(0x00); raw(0xff) }
            else -> raw(b.toInt().inv())
        }
    }

    fun writeSeparatorByteAscending(b: Byte) = raw(b.toInt())

    fun writeSeparatorByteDescending(b: Byte) = raw(b.toInt().inv())

    fun writeEscapedByteAscending(b: Byte) = raw(b.toInt())

    fun writeEscapedByteDescending(b: Byte) = raw(b.toInt().inv())

    /** A signed value as 8 big-endian bytes with the sign bit flipped, so they sort as numbers. */
    fun writeSignedLong(value: Long) {
        val bits = value xor Long.MIN_VALUE
        ensureAvailable(8)
        for (shift in 56 downTo 0 step 8) buffer[position++] = (bits ushr shift).toByte()
    }

    fun encodedBytes(): ByteArray = buffer.copyOf(position)

    fun reset() {
        position = 0
    }

    private companion object {
        // The first buffer's size; it doubles as entries need more: a guess.
        const val DEFAULT_BUFFER_CAPACITY = 1024
    }
}
