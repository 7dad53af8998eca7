/*
 * Encodes and decodes PropertyStateDto as a two-element structure, an identifier string and a Long
 * value, both required. Encoding passes the value to the DTO's write$Self. Decoding reads
 * whichever elements appear, sets bit 1 for identifier and bit 2 for value, and builds the DTO
 * from the mask and the values.
 */
package app.dto.serializers

import com.valberex.bluetooth.internal.data.remote.dto.PropertyStateDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object PropertyStateDtoSerializer : GeneratedSerializer<PropertyStateDto> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.valberex.bluetooth.internal.data.remote.dto.PropertyStateDto",
            this,
            2,
        ).apply {
            addElement("identifier", false)
            addElement("value", false)
        }

    /**
     * The order matches the descriptor indices: 0 is String and 1 is Long. Both are non-null, so
     * decoding uses the direct string and long calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Long.serializer())

    override fun serialize(encoder: Encoder, value: PropertyStateDto) {
        val structEncoder = encoder.beginStructure(descriptor)
        PropertyStateDto.`write$Self`(value, structEncoder, descriptor)
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PropertyStateDto {
        val structDecoder = decoder.beginStructure(descriptor)
        // one bit per element that was present in the input
        var mask = 0
        // The defaults null and 0L are what the constructor receives for an element that never
        // appears, with that element's bit clear.
        var slot1: String? = null
        var slot2 = 0L
        var loop = true
        while (loop) {
            val element = structDecoder.decodeElementIndex(descriptor)
            when (element) {
                -1 -> loop = false
                0 -> {
                    slot1 = structDecoder.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    slot2 = structDecoder.decodeLongElement(descriptor, 1)
                    mask = mask or 2
                }
                else -> throw UnknownFieldException(element)
            }
        }
        structDecoder.endStructure(descriptor)
        // With both elements present, mask is 3. An identifier alone gives mask 1, with value 0L.
        return PropertyStateDto(mask, slot1, slot2, null)
    }
}
