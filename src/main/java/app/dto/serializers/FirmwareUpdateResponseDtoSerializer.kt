/*
 * Encodes and decodes FirmwareUpdateResponseDto, a structure of nine elements that are all
 * optional: an updateOrder list followed by checksum and update URL strings. Serialization passes
 * the value to the DTO's write$Self inside one structure. Deserialization puts each element the
 * decoder reports into an untyped slot, ORs its bit into a mask, and hands the mask and the values
 * to the DTO constructor. Element indices must agree across the descriptor, childSerializers and
 * the decode branches.
 */
package app.dto.serializers

import com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateResponseDto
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
internal object FirmwareUpdateResponseDtoSerializer : GeneratedSerializer<FirmwareUpdateResponseDto> {

    /**
     * Every flag is true, so any subset of these names is accepted, including none. The count 9
     * must match the addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateResponseDto",
            this,
            9,
        ).apply {
            addElement("updateOrder", true)
            addElement("stmChecksum", true)
            addElement("ext1Checksum", true)
            addElement("ext2Checksum", true)
            addElement("stmUpdateUrl", true)
            addElement("bleUpdateUrl", true)
            addElement("nrfBlUpdateUrl", true)
            addElement("ext1UpdateUrl", true)
            addElement("ext2UpdateUrl", true)
        }

    /**
     * Index 0 reuses the DTO's own child serializer, which the constructor cast shows is for
     * List<String>. The other eight are nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            FirmwareUpdateResponseDto.`$childSerializers`[0].nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun serialize(encoder: Encoder, value: FirmwareUpdateResponseDto) {
        val structEncoder = encoder.beginStructure(descriptor)
        FirmwareUpdateResponseDto.`write$Self`(value, structEncoder, descriptor)
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): FirmwareUpdateResponseDto {
        val structDecoder = decoder.beginStructure(descriptor)
        val serializers = FirmwareUpdateResponseDto.`$childSerializers`
        // one bit per element that was present in the input
        var mask = 0
        // All slots start null, so an element that never appears reaches the constructor as null
        // with its mask bit clear.
        var slot1: Any? = null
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
            // -1 ends the loop once the decoder has no more elements. Indices above 8 have no
            // branch and throw UnknownFieldException.
            val element = structDecoder.decodeElementIndex(descriptor)
            when (element) {
                -1 -> loop = false
                0 -> {
                    slot1 = structDecoder.decodeNullableSerializableElement(descriptor, 0, serializers[0], slot1)
                    mask = mask or 1
                }
                1 -> {
                    // The checksums (indices 1 to 3) and the URLs (indices 4 to 8) all take the
                    // same nullable String path; only the index and the bit differ.
                    slot2 = structDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), slot2)
                    mask = mask or 2
                }
                2 -> {
                    slot3 = structDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), slot3)
                    mask = mask or 4
                }
                3 -> {
                    slot4 = structDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), slot4)
                    mask = mask or 8
                }
                4 -> {
                    slot5 = structDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), slot5)
                    mask = mask or 16
                }
                5 -> {
                    slot6 = structDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), slot6)
                    mask = mask or 32
                }
                6 -> {
                    slot7 = structDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), slot7)
                    mask = mask or 64
                }
                7 -> {
                    slot8 = structDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), slot8)
                    mask = mask or 128
                }
                8 -> {
                    slot9 = structDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), slot9)
                    mask = mask or 256
                }
                else -> throw UnknownFieldException(element)
            }
        }
        structDecoder.endStructure(descriptor)
        // A response with only updateOrder and stmUpdateUrl gives mask 1 + 16 = 17, and the other
        // seven slots are null. With all nine present, mask is 511.
        return FirmwareUpdateResponseDto(
            mask,
            slot1 as List<String>?,
            slot2 as String?,
            slot3 as String?,
            slot4 as String?,
            slot5 as String?,
            slot6 as String?,
            slot7 as String?,
            slot8 as String?,
            slot9 as String?,
            null,
        )
    }
}
