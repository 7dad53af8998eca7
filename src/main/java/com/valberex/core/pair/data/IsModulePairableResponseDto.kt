/*
 * Converts a pairability answer, made of two required booleans, to and from any
 * kotlinx.serialization format through a hand-written serializer. The descriptor fixes element 0
 * as canPair and element 1 as matchingNamespace. Serialize writes both fields in that order.
 * Deserialize accepts the elements in whatever order the decoder reports them, then checks that
 * both arrived. The companion's serializer() returns the single serializer object.
 */
package com.valberex.core.pair.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class IsModulePairableResponseDto(val canPair: Boolean, val matchingNamespace: Boolean) {
    /** The serializer the serialization plugin generates, written out (the plugin is off). */
    object `$serializer` : GeneratedSerializer<IsModulePairableResponseDto> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.valberex.core.pair.data.IsModulePairableResponseDto", this, 2,
        ).apply {
            // The false argument marks the element as not optional, so input that lacks it fails
            // the check after decoding.
            addElement("canPair", false)
            addElement("matchingNamespace", false)
        }

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer, BooleanSerializer)

        override fun serialize(encoder: Encoder, value: IsModulePairableResponseDto) {
            val output = encoder.beginStructure(descriptor)
            output.encodeBooleanElement(descriptor, 0, value.canPair)
            output.encodeBooleanElement(descriptor, 1, value.matchingNamespace)
            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): IsModulePairableResponseDto {
            val input = decoder.beginStructure(descriptor)
            // Bit mask of decoded elements: bit 1 is canPair and bit 2 is matchingNamespace, so
            // both present gives 3.
            var seen = 0
            var canPair = false
            var matchingNamespace = false
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { canPair = input.decodeBooleanElement(descriptor, 0); seen = seen or 1 }
                    1 -> { matchingNamespace = input.decodeBooleanElement(descriptor, 1); seen = seen or 2 }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(descriptor)
            // If only canPair arrived, seen is 1 and 3 and 1 is 1, not 3, so this throws for
            // matchingNamespace. The false defaults above are therefore never returned in place of
            // a missing field.
            if (3 != (3 and seen)) throwMissingFieldException(seen, 3, descriptor)
            return IsModulePairableResponseDto(canPair, matchingNamespace)
        }
    }

    companion object {
        fun serializer(): KSerializer<IsModulePairableResponseDto> = `$serializer`
    }
}
