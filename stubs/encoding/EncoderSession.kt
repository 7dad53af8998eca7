// Stands in for firebase-encoders-proto's data encoder context (the ObjectEncoderContext a ProtobufEncoder
// hands its object encoders, writing protocol buffers to an OutputStream) over the app's encoders API
// (app.encoders, whose field descriptors carry names only): a field's number is the order in which its
// object's encoder first adds it, from 1 (so a map entry's key and value are 1 and 2). Default values
// (null, 0, false, "") are left out, collections repeat their field, maps are written as key/value entries.
package encoding

import app.encoders.EncodingException
import app.encoders.FieldDescriptor
import app.encoders.ObjectEncoder
import app.encoders.ObjectEncoderContext
import app.encoders.ValueEncoder
import app.encoders.ValueEncoderContext
import app.json.MapEntryEncoder
import java.io.ByteArrayOutputStream
import java.io.OutputStream

class EncoderSession(
    private val output: OutputStream,
    private val objectEncoders: Map<Any, Any>,
    private val valueEncoders: Map<Any, Any>,
    private val fallbackEncoder: ObjectEncoder<Any?>,
) : ObjectEncoderContext {
    private val fieldNumbers = HashMap<String, Int>()

    private fun number(field: FieldDescriptor): Int = fieldNumbers.getOrPut(field.name) { fieldNumbers.size + 1 }

    private fun key(field: FieldDescriptor, wireType: Int) = varint((number(field).toLong() shl 3) or wireType.toLong())

    private fun varint(value: Long) {
        var rest = value
        while (rest and 0x7FL.inv() != 0L) {
            output.write(((rest and 0x7F) or 0x80).toInt())
            rest = rest ushr 7
        }
        output.write(rest.toInt())
    }

    private fun bytes(field: FieldDescriptor, data: ByteArray) {
        key(field, 2)
        varint(data.size.toLong())
        output.write(data)
    }

    private fun fixed(value: Long, count: Int) {
        for (index in 0 until count) output.write((value ushr (index * 8)).toInt() and 0xFF)
    }

    private fun <T> nested(field: FieldDescriptor, value: T, encoder: ObjectEncoder<T>) {
        val buffer = ByteArrayOutputStream()
        encoder.encode(value, EncoderSession(buffer, objectEncoders, valueEncoders, fallbackEncoder))
        bytes(field, buffer.toByteArray())
    }

    override fun add(field: FieldDescriptor, value: Any?): ObjectEncoderContext {
        when (value) {
            null -> {}
            is CharSequence -> if (value.isNotEmpty()) bytes(field, value.toString().toByteArray(Charsets.UTF_8))
            is Collection<*> -> for (item in value) add(field, item)
            is Map<*, *> -> for (entry in value.entries) nested(field, entry, MapEntryEncoder(1) as ObjectEncoder<Any?>)
            is Double -> add(field, value)
            is Float -> if (value != 0f) { key(field, 5); fixed(value.toRawBits().toLong(), 4) }
            is Number -> add(field, value.toLong())
            is Boolean -> add(field, value)
            is ByteArray -> if (value.isNotEmpty()) bytes(field, value)
            else -> {
                val objectEncoder = objectEncoders[value.javaClass] as ObjectEncoder<Any?>?
                val valueEncoder = valueEncoders[value.javaClass] as ValueEncoder<Any?>?
                when {
                    objectEncoder != null -> nested(field, value, objectEncoder)
                    valueEncoder != null -> valueEncoder.encode(value, FieldValue(field))
                    else -> nested(field, value, fallbackEncoder)
                }
            }
        }
        return this
    }

    override fun add(field: FieldDescriptor, value: Double): ObjectEncoderContext {
        if (value != 0.0) { key(field, 1); fixed(value.toRawBits(), 8) }
        return this
    }

    override fun add(field: FieldDescriptor, value: Int): ObjectEncoderContext = add(field, value.toLong())

    override fun add(field: FieldDescriptor, value: Long): ObjectEncoderContext {
        if (value != 0L) { key(field, 0); varint(value) }
        return this
    }

    override fun add(field: FieldDescriptor, value: Boolean): ObjectEncoderContext {
        if (value) { key(field, 0); varint(1) }
        return this
    }

    /** What a value encoder writes goes under the field it was added for. */
    private inner class FieldValue(private val field: FieldDescriptor) : ValueEncoderContext {
        override fun add(value: String?): ValueEncoderContext = apply { this@EncoderSession.add(field, value) }

        override fun add(value: Boolean): ValueEncoderContext = apply { this@EncoderSession.add(field, value) }
    }

    companion object {
        /** The fallback a builder starts with: it refuses every class no encoder is registered for. */
        @JvmField
        val defaultFallback: ObjectEncoder<Any?> = ObjectEncoder { value, _ ->
            throw EncodingException("Couldn't find encoder for type " + value!!.javaClass.canonicalName)
        }
    }
}
