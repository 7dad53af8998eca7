/*
 * Models one vehicle user as a numeric id plus a name, with the serializer that maps it to and
 * from an encoded structure. serialize writes id as a long at index 0 and name at index 1.
 * deserialize reads them in any order and builds the object only when both have been seen.
 * GetPelroRenResponseDto's serializer applies this serializer to each element of its users list.
 */
package com.valberex.core.vehicle_settings.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class VehicleUserDto(
    val id: Long,
    val name: String,
) {
    /** The serializer the serialization plugin generates, written out (the plugin is off). */
    object `$serializer` : GeneratedSerializer<VehicleUserDto> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.valberex.core.vehicle_settings.data.VehicleUserDto", this, 2,
        ).apply {
            addElement("id", false)
            addElement("name", false)
        }

        /**
         * The order here matches the descriptor: a Long for id at index 0 and a String for name at
         * index 1.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            Long.serializer(),
            String.serializer(),
        )

        override fun serialize(encoder: Encoder, value: VehicleUserDto) {
            val output = encoder.beginStructure(descriptor)
            output.encodeLongElement(descriptor, 0, value.id)
            output.encodeStringElement(descriptor, 1, value.name)
            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): VehicleUserDto {
            val input = decoder.beginStructure(descriptor)
            // Bit 1 marks id and bit 2 marks name. A user with an id but no name leaves seen at 1,
            // so the check after decoding throws.
            var seen = 0
            var id: Long? = null
            var name: String? = null
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { id = input.decodeLongElement(descriptor, 0); seen = seen or 1 }
                    1 -> { name = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(descriptor)
            if (3 != (3 and seen)) throwMissingFieldException(seen, 3, descriptor)
            // Both casts are reached only after the mask check passes, so neither local can still
            // be null.
            return VehicleUserDto(
                id as Long,
                name as String,
            )
        }
    }

    companion object {
        fun serializer(): KSerializer<VehicleUserDto> = `$serializer`
    }
}
