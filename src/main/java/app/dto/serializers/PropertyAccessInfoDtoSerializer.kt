/*
 * Encodes and decodes PropertyAccessInfoDto, a nine-element structure in which only registry_id is
 * required. Writing passes the value to the DTO's write$Self between the start and end of the
 * structure. Reading walks the indices the decoder returns, stores each value in its slot and sets
 * the matching mask bit, then calls the DTO constructor with the mask and the slots. A given name
 * has the same index in the descriptor, in childSerializers and in the decode branches.
 */
package app.dto.serializers

import com.valberex.bluetooth.internal.data.remote.dto.PropertyAccessInfoDto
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
internal object PropertyAccessInfoDtoSerializer : GeneratedSerializer<PropertyAccessInfoDto> {

    /**
     * registry_id is flagged false (required) and the other eight are flagged true (optional). The
     * count 9 must equal the addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.valberex.bluetooth.internal.data.remote.dto.PropertyAccessInfoDto",
            this,
            9,
        ).apply {
            addElement("registry_id", false)
            addElement("calculation", true)
            addElement("value_signed", true)
            addElement("value_multiplier", true)
            addElement("value_offset", true)
            addElement("start_byte", true)
            addElement("end_byte", true)
            addElement("step", true)
            addElement("default_value", true)
        }

    /**
     * By index: registry_id is String and calculation is String?. value_signed is Boolean?,
     * value_multiplier is Double?, and value_offset, start_byte and end_byte are Int?. step and
     * default_value are Double?.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer().nullable,
            Boolean.serializer().nullable,
            Double.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
        )

    override fun serialize(encoder: Encoder, value: PropertyAccessInfoDto) {
        val structEncoder = encoder.beginStructure(descriptor)
        PropertyAccessInfoDto.`write$Self`(value, structEncoder, descriptor)
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PropertyAccessInfoDto {
        val structDecoder = decoder.beginStructure(descriptor)
        // one bit per element that was present in the input
        var mask = 0
        // registry_id is decoded as non-null with decodeStringElement, but its slot starts null.
        // It stays null only if the element is absent.
        var slot1: String? = null
        var slot2: Any? = null
        var slot3: Any? = null
        var slot4: Any? = null
        var slot5: Any? = null
        var slot6: Any? = null
        var slot7: Any? = null
        var slot8: Any? = null
        var slot9: Any? = null
        var loop = true
        while (loop) {
            // -1 stops the loop, and an index above 8 throws UnknownFieldException. A repeated
            // element is read again into the same slot, and its bit, already set, stays set.
            val element = structDecoder.decodeElementIndex(descriptor)
            when (element) {
                -1 -> loop = false
                0 -> {
                    slot1 = structDecoder.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    // Nullable elements pass the base serializer.
                    // decodeNullableSerializableElement deals with a null literal and receives the
                    // slot's previous value.
                    slot2 = structDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), slot2)
                    mask = mask or 2
                }
                2 -> {
                    slot3 = structDecoder.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), slot3)
                    mask = mask or 4
                }
                3 -> {
                    slot4 = structDecoder.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), slot4)
                    mask = mask or 8
                }
                4 -> {
                    slot5 = structDecoder.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), slot5)
                    mask = mask or 16
                }
                5 -> {
                    slot6 = structDecoder.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), slot6)
                    mask = mask or 32
                }
                6 -> {
                    slot7 = structDecoder.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), slot7)
                    mask = mask or 64
                }
                7 -> {
                    slot8 = structDecoder.decodeNullableSerializableElement(descriptor, 7, Double.serializer(), slot8)
                    mask = mask or 128
                }
                8 -> {
                    slot9 = structDecoder.decodeNullableSerializableElement(descriptor, 8, Double.serializer(), slot9)
                    mask = mask or 256
                }
                else -> throw UnknownFieldException(element)
            }
        }
        structDecoder.endStructure(descriptor)
        // Input with only registry_id, start_byte and end_byte gives mask 1 + 32 + 64 = 97.
        // calculation, value_signed, value_multiplier, value_offset, step and default_value stay
        // null.
        return PropertyAccessInfoDto(
            mask,
            slot1,
            slot2 as String?,
            slot3 as Boolean?,
            slot4 as Double?,
            slot5 as Int?,
            slot6 as Int?,
            slot7 as Int?,
            slot8 as Double?,
            slot9 as Double?,
            null,
        )
    }
}
