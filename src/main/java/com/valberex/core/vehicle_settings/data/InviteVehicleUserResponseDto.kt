/*
 * Models a response that holds a single required code string, together with the serializer that
 * converts it to and from an encoded structure. The companion's serializer() returns the
 * `$serializer` object. Its descriptor has one element, code, at index 0. serialize writes that
 * element, and deserialize must read it before building the object.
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
internal data class InviteVehicleUserResponseDto(
    val code: String,
) {
    /** The serializer the serialization plugin generates, written out (the plugin is off). */
    object `$serializer` : GeneratedSerializer<InviteVehicleUserResponseDto> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.valberex.core.vehicle_settings.data.InviteVehicleUserResponseDto", this, 1,
        ).apply {
            addElement("code", false)
        }

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
        )

        override fun serialize(encoder: Encoder, value: InviteVehicleUserResponseDto) {
            val output = encoder.beginStructure(descriptor)
            output.encodeStringElement(descriptor, 0, value.code)
            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): InviteVehicleUserResponseDto {
            val input = decoder.beginStructure(descriptor)
            // Only bit 1 is used. If the input ends without a code key, seen stays 0; 1 and 0 is
            // 0, so throwMissingFieldException reports the field as missing.
            var seen = 0
            var code: String? = null
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    // Decoding stops only when the decoder reports no more elements, and any index
                    // other than 0 throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    // A repeated code key overwrites the earlier value, so the last one wins.
                    0 -> { code = input.decodeStringElement(descriptor, 0); seen = seen or 1 }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(descriptor)
            if (1 != (1 and seen)) throwMissingFieldException(seen, 1, descriptor)
            return InviteVehicleUserResponseDto(
                code as String,
            )
        }
    }

    companion object {
        fun serializer(): KSerializer<InviteVehicleUserResponseDto> = `$serializer`
    }
}
