// Stands in for okio's Buffer under the names the URL path encoder of the merged holder
// (app.collections.TaggedHolder.buildVoiceUrl) calls it by; each member hands on to okio.Buffer.
package text

import okio.Buffer

class EncodingBuffer {
    private val buffer = Buffer()

    /** writeUtf8(text, begin, end). */
    fun writeRange(begin: Int, end: Int, text: String) {
        buffer.writeUtf8(text, begin, end)
    }

    fun writeString(text: String) {
        buffer.writeUtf8(text)
    }

    fun writeCodePoint(codePoint: Int) {
        buffer.writeUtf8CodePoint(codePoint)
    }

    fun writeByte(value: Int) {
        buffer.writeByte(value)
    }

    fun isExhausted(): Boolean = buffer.exhausted()

    fun readByte(): Byte = buffer.readByte()

    fun readAll(): String = buffer.readUtf8()
}
