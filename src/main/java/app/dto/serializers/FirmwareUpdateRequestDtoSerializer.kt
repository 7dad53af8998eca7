/*
 * Encodes and decodes FirmwareUpdateRequestDto as a structure of eight elements, none marked
 * optional. Encoding hands the whole value to the DTO's write$Self. Decoding reads elements in
 * whatever order the decoder yields them, stores each in a typed slot and records its index in a
 * bitmask, then passes the mask and the values to the DTO constructor. The descriptor,
 * childSerializers and the when branches are tied together by index, so adding or moving an
 * element means changing all three.
 */
package app.dto.serializers

import com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateRequestDto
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
internal object FirmwareUpdateRequestDtoSerializer : GeneratedSerializer<FirmwareUpdateRequestDto> {

    /**
     * The serial name is the DTO's fully qualified class name. The count 8 must equal the
     * addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateRequestDto",
            this,
            8,
        ).apply {
            // The false flag marks each element as required in the descriptor. An element absent
            // from the input shows up only as a cleared bit in mask.
            addElement("firmwareType", false)
            addElement("bleBootloaderVersion", false)
            addElement("stmVersion", false)
            addElement("bleVersion", false)
            addElement("ext1Version", false)
            addElement("ext2Version", false)
            addElement("nrfBlVersion", false)
            addElement("bleName", false)
        }

    /**
     * By index: firmwareType is a non-null Int and bleName is a non-null String. bleVersion is a
     * nullable String, and the other five are nullable Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer(),
            Int.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            String.serializer(),
        )

    override fun serialize(encoder: Encoder, value: FirmwareUpdateRequestDto) {
        val structEncoder = encoder.beginStructure(descriptor)
        FirmwareUpdateRequestDto.`write$Self`(value, structEncoder, descriptor)
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): FirmwareUpdateRequestDto {
        val structDecoder = decoder.beginStructure(descriptor)
        // one bit per element that was present in the input
        var mask = 0
        // A slot must hold a value before the loop, so the non-null slots start at 0 and null. A
        // slot keeps its starting value only if its element never appears.
        var slot1 = 0
        var slot2: Any? = null
        var slot3: Any? = null
        var slot4: Any? = null
        var slot5: Any? = null
        var slot6: Any? = null
        var slot7: Any? = null
        var slot8: String? = null
        var loop = true
        while (loop) {
            val element = structDecoder.decodeElementIndex(descriptor)
            when (element) {
                -1 -> loop = false
                0 -> {
                    // Non-null primitives use the direct decodeIntElement and decodeStringElement
                    // calls. Nullable elements go through decodeNullableSerializableElement with
                    // the base serializer, and that call deals with a null literal itself.
                    slot1 = structDecoder.decodeIntElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    slot2 = structDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), slot2)
                    mask = mask or 2
                }
                2 -> {
                    slot3 = structDecoder.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), slot3)
                    mask = mask or 4
                }
                3 -> {
                    slot4 = structDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), slot4)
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
                    slot8 = structDecoder.decodeStringElement(descriptor, 7)
                    mask = mask or 128
                }
                else -> throw UnknownFieldException(element)
            }
        }
        structDecoder.endStructure(descriptor)
        // With all eight elements present, mask is 1+2+4+8+16+32+64+128 = 255. If ext2Version (bit
        // 32) is missing, mask is 223. The Any? slots are cast back to their element types here.
        return FirmwareUpdateRequestDto(
            mask,
            slot1,
            slot2 as Int?,
            slot3 as Int?,
            slot4 as String?,
            slot5 as Int?,
            slot6 as Int?,
            slot7 as Int?,
            slot8,
            null,
        )
    }
}
