/*
 * Serializes PropertyStateEntity by hand as two elements, an identifier string at index 0 and a
 * value long at index 1. serialize writes both in index order. deserialize accepts them in
 * whatever order the decoder reports and records which ones arrived in a bit mask. That mask goes
 * to the entity constructor with the decoded values.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object PropertyStateEntitySerializer : GeneratedSerializer<PropertyStateEntity> {
    /**
     * The element order here must match the indexes used in serialize, deserialize and
     * childSerializers.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.valberex.bluetooth.internal.data.local.db.entity.PropertyStateEntity",
    ) {
        element("identifier", String.serializer().descriptor)
        element("value", Long.serializer().descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Long.serializer())

    override fun serialize(encoder: Encoder, value: PropertyStateEntity) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.identifier)
            encodeLongElement(descriptor, 1, value.value)
        }
    }

    override fun deserialize(decoder: Decoder): PropertyStateEntity {
        var id: String? = null
        // An absent field leaves id null or value at 0, and the seen flags tell these defaults
        // apart from decoded values.
        var value: Long = 0L
        // Bit 0x1 marks identifier and 0x2 marks value, so both present gives 3 and only value
        // gives 2.
        var seenFlags = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                // A repeated index overwrites the earlier value while its flag stays set. Any
                // index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break

                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        seenFlags = seenFlags or 0x0001
                    }

                    1 -> {
                        value = decodeLongElement(descriptor, 1)
                        seenFlags = seenFlags or 0x0002
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The seen flags let the entity report fields missing from the input.
        return PropertyStateEntity(id, seenFlags, value)
    }
}
