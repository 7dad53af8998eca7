/*
 * Models a response that pairs a list of vehicle users with a sub-user limit, along with its
 * kotlinx.serialization serializer. The companion's serializer() returns the `$serializer` object.
 * Its descriptor fixes the element order: users, then maxAllowedSubUserLimit. serialize writes the
 * fields in that order, while deserialize accepts them in whatever order the decoder reports. Both
 * elements are required, so decoding fails unless each one has been seen.
 */
package com.valberex.core.vehicle_settings.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
internal data class GetPelroRenResponseDto(
    val users: List<VehicleUserDto>,
    val maxAllowedSubUserLimit: Int,
) {
    /** The serializer the serialization plugin generates, written out (the plugin is off). */
    object `$serializer` : GeneratedSerializer<GetPelroRenResponseDto> {
        /**
         * Index 0 is users and index 1 is maxAllowedSubUserLimit. serialize, deserialize and
         * childSerializers all depend on this order, so changing it in one place means changing it
         * in all of them.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.valberex.core.vehicle_settings.data.GetPelroRenResponseDto", this, 2,
        ).apply {
            // The false flag marks the element as not optional, which is why deserialize insists
            // on it.
            addElement("users", false)
            addElement("maxAllowedSubUserLimit", false)
        }

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            ListSerializer(VehicleUserDto.serializer()),
            Int.serializer(),
        )

        override fun serialize(encoder: Encoder, value: GetPelroRenResponseDto) {
            val output = encoder.beginStructure(descriptor)
            output.encodeSerializableElement(descriptor, 0, ListSerializer(VehicleUserDto.serializer()), value.users)
            output.encodeIntElement(descriptor, 1, value.maxAllowedSubUserLimit)
            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): GetPelroRenResponseDto {
            val input = decoder.beginStructure(descriptor)
            // Bit 1 records users and bit 2 records the limit. For example, input with only users
            // leaves seen at 1; 3 and 1 is 1, not 3, so the check after the loop throws.
            var seen = 0
            var users: List<VehicleUserDto>? = null
            var maxAllowedSubUserLimit: Int? = null
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The list decoded so far is passed back as the previous value, so the result
                    // for a repeated users key is up to the decoder.
                    0 -> { users = input.decodeSerializableElement(descriptor, 0, ListSerializer(VehicleUserDto.serializer()), users); seen = seen or 1 }
                    1 -> { maxAllowedSubUserLimit = input.decodeIntElement(descriptor, 1); seen = seen or 2 }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(descriptor)
            if (3 != (3 and seen)) throwMissingFieldException(seen, 3, descriptor)
            // Neither cast can meet null, because the mask check above has already thrown for any
            // element left unset.
            return GetPelroRenResponseDto(
                users as List<VehicleUserDto>,
                maxAllowedSubUserLimit as Int,
            )
        }
    }

    companion object {
        fun serializer(): KSerializer<GetPelroRenResponseDto> = `$serializer`
    }
}
