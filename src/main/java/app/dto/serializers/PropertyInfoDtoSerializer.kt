/*
 * Encodes and decodes PropertyInfoDto, a nine-element structure that nests a states list and two
 * PropertyAccessInfoDto objects, read_info and write_info. Serialization runs the DTO's write$Self
 * inside one structure. Deserialization collects elements into slots with a presence mask and
 * builds the DTO from them. read_info and write_info are handed to
 * PropertyAccessInfoDtoSerializer, so those objects go through that serializer's own loop.
 * identifier and unit_identifier are the only required names.
 */
package app.dto.serializers

import com.valberex.bluetooth.internal.data.remote.dto.PropertyAccessInfoDto
import com.valberex.bluetooth.internal.data.remote.dto.PropertyInfoDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object PropertyInfoDtoSerializer : GeneratedSerializer<PropertyInfoDto> {

    /**
     * identifier and unit_identifier are flagged false and the rest true. The count 9 must equal
     * the addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.valberex.bluetooth.internal.data.remote.dto.PropertyInfoDto",
            this,
            9,
        ).apply {
            addElement("identifier", false)
            addElement("unit_identifier", false)
            addElement("variant", true)
            addElement("raw_bytes", true)
            addElement("min_value", true)
            addElement("max_value", true)
            addElement("states", true)
            addElement("read_info", true)
            addElement("write_info", true)
        }

    /**
     * raw_bytes is a non-null Boolean even though it is optional. states reuses the DTO's own
     * child serializer for a list of PropertyStateDto, and both access-info entries point to
     * PropertyAccessInfoDtoSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            Boolean.serializer(),
            Double.serializer().nullable,
            Double.serializer().nullable,
            PropertyInfoDto.`$childSerializers`[6].nullable,
            PropertyAccessInfoDtoSerializer.nullable,
            PropertyAccessInfoDtoSerializer.nullable,
        )

    override fun serialize(encoder: Encoder, value: PropertyInfoDto) {
        val structEncoder = encoder.beginStructure(descriptor)
        PropertyInfoDto.`write$Self`(value, structEncoder, descriptor)
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PropertyInfoDto {
        val structDecoder = decoder.beginStructure(descriptor)
        val serializers = PropertyInfoDto.`$childSerializers`
        // one bit per element that was present in the input
        var mask = 0
        var slot1: String? = null
        var slot2: String? = null
        var slot3: Any? = null
        // raw_bytes starts false, so input without it reaches the constructor as false with bit 8
        // clear.
        var slot4 = false
        var slot5: Any? = null
        var slot6: Any? = null
        var slot7: Any? = null
        var slot8: Any? = null
        var slot9: Any? = null
        var loop = true
        while (loop) {
            // -1 ends the loop, and any index outside 0 to 8 throws UnknownFieldException.
            val element = structDecoder.decodeElementIndex(descriptor)
            when (element) {
                -1 -> loop = false
                0 -> {
                    slot1 = structDecoder.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    slot2 = structDecoder.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    slot3 = structDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), slot3)
                    mask = mask or 4
                }
                3 -> {
                    slot4 = structDecoder.decodeBooleanElement(descriptor, 3)
                    mask = mask or 8
                }
                4 -> {
                    slot5 = structDecoder.decodeNullableSerializableElement(descriptor, 4, Double.serializer(), slot5)
                    mask = mask or 16
                }
                5 -> {
                    slot6 = structDecoder.decodeNullableSerializableElement(descriptor, 5, Double.serializer(), slot6)
                    mask = mask or 32
                }
                6 -> {
                    // The stored serializer is not wrapped in nullable here; the nullable decode
                    // call deals with a null literal.
                    slot7 = structDecoder.decodeNullableSerializableElement(descriptor, 6, serializers[6], slot7)
                    mask = mask or 64
                }
                7 -> {
                    // Decoding recurses into PropertyAccessInfoDtoSerializer.deserialize. An
                    // UnknownFieldException thrown for a bad nested index propagates out of this
                    // loop.
                    slot8 = structDecoder.decodeNullableSerializableElement(descriptor, 7, PropertyAccessInfoDtoSerializer, slot8)
                    mask = mask or 128
                }
                8 -> {
                    slot9 = structDecoder.decodeNullableSerializableElement(descriptor, 8, PropertyAccessInfoDtoSerializer, slot9)
                    mask = mask or 256
                }
                else -> throw UnknownFieldException(element)
            }
        }
        structDecoder.endStructure(descriptor)
        // Input with identifier, unit_identifier and read_info gives mask 1 + 2 + 128 = 131.
        // raw_bytes is false, and variant, states and write_info are null.
        return PropertyInfoDto(
            mask,
            slot1,
            slot2,
            slot3 as String?,
            slot4,
            slot5 as Double?,
            slot6 as Double?,
            slot7 as List<com.valberex.bluetooth.internal.data.remote.dto.PropertyStateDto>?,
            slot8 as PropertyAccessInfoDto?,
            slot9 as PropertyAccessInfoDto?,
            null,
        )
    }
}
