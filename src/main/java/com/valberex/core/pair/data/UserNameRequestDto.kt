/*
 * Converts a request carrying one required name string to and from kotlinx.serialization formats
 * through a hand-written serializer with a single element at index 0. Decoding loops until the
 * decoder signals done and rejects any other index. It fails if the name never appeared.
 */
package com.valberex.core.pair.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class UserNameRequestDto(val name: String) {
    /** The serializer the serialization plugin generates, written out (the plugin is off). */
    object `$serializer` : GeneratedSerializer<UserNameRequestDto> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.valberex.core.pair.data.UserNameRequestDto", this, 1,
        ).apply {
            // The false argument makes name required, so input without it reaches the
            // missing-field check below.
            addElement("name", false)
        }

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

        override fun serialize(encoder: Encoder, value: UserNameRequestDto) {
            val output = encoder.beginStructure(descriptor)
            output.encodeStringElement(descriptor, 0, value.name)
            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): UserNameRequestDto {
            val input = decoder.beginStructure(descriptor)
            var seen = 0
            // Stays null until element 0 is read; the mask check below ensures it is set before
            // the cast.
            var name: String? = null
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { name = input.decodeStringElement(descriptor, 0); seen = seen or 1 }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(descriptor)
            // With no name in the input, seen stays 0 and 1 and 0 is 0, so this throws before the
            // cast on the next line could meet null.
            if (1 != (1 and seen)) throwMissingFieldException(seen, 1, descriptor)
            return UserNameRequestDto(name as String)
        }
    }

    companion object {
        fun serializer(): KSerializer<UserNameRequestDto> = `$serializer`
    }
}
