/*
 * Holds a summary location search response as a list of description and id pairs. The nested item
 * type carries its own serializer object, which builds the descriptor, writes both strings and
 * reads them back. Its decoder tracks which fields arrived in a bitmask and rejects unknown or
 * missing ones. The outer type reuses that item serializer through ListSerializer, both for its
 * child serializers and in write$Self. Its own decoding goes through
 * SummaryLocationSearchResponseSerializer.
 */
package com.valberex.core.map.data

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
import app.map.SummaryLocationSearchResponseSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
data class SummaryLocationSearchResponseDto(
    val data: List<LocationSearchDataResponseDto>,
) {
    /**
     * One search suggestion: display text plus an id, both required.
     */
    @Serializable
    data class LocationSearchDataResponseDto(
        val description: String,
        val id: String
    ) {
        /** The serializer the serialization plugin generates, written out (the plugin is off). */
        object `$serializer` : GeneratedSerializer<LocationSearchDataResponseDto> {
            /**
             * The serial name, the element count of 2 and the element order must stay in line with
             * the indices used in serialize and deserialize.
             */
            override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
                "com.valberex.core.map.data.SummaryLocationSearchResponseDto.LocationSearchDataResponseDto", this, 2,
            ).apply {
                // The false argument marks the element as not optional, so deserialize requires
                // it.
                addElement("description", false)
                addElement("id", false)
            }

            override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
                String.serializer(),
                String.serializer(),
            )

            /**
             * Writes description at index 0 and id at index 1 inside one structure; endStructure
             * closes it.
             */
            override fun serialize(encoder: Encoder, value: LocationSearchDataResponseDto) {
                val output = encoder.beginStructure(descriptor)
                output.encodeStringElement(descriptor, 0, value.description)
                output.encodeStringElement(descriptor, 1, value.id)
                output.endStructure(descriptor)
            }

            override fun deserialize(decoder: Decoder): LocationSearchDataResponseDto {
                val input = decoder.beginStructure(descriptor)
                // Bit 0 is set when description is read and bit 1 when id is read.
                var seen = 0
                var description: String? = null
                var id: String? = null
                while (true) {
                    // Formats return element indices in any order until DECODE_DONE. Any index
                    // other than 0 or 1 raises UnknownFieldException.
                    when (val index = input.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> { description = input.decodeStringElement(descriptor, 0); seen = seen or 1 }
                        1 -> { id = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                        else -> throw UnknownFieldException(index)
                    }
                }
                // The structure is closed before the completeness check, so the decoder finishes
                // the object even when a field turns out to be missing.
                input.endStructure(descriptor)
                // For example, if only description arrived, seen = 1, and 3 and 1 = 1, which is
                // not 3, so it throws naming id as missing.
                if (3 != (3 and seen)) throwMissingFieldException(seen, 3, descriptor)
                // Both values are non-null here because each bit is set only after its string was
                // decoded.
                return LocationSearchDataResponseDto(
                    description as String,
                    id as String,
                )
            }
        }

        companion object {
            /**
             * Returns the nested serializer object, so callers such as ListSerializer share one
             * instance.
             */
            fun serializer(): KSerializer<LocationSearchDataResponseDto> = `$serializer`
        }
    }
    companion object {
        /**
         * Index 0 holds the list serializer, built on the item serializer above.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val `$childSerializers`: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            ListSerializer(LocationSearchDataResponseDto.serializer()),
        ) as Array<KSerializer<Any>>

        @JvmStatic
        fun `write$Self`(self: SummaryLocationSearchResponseDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Encodes the list at element index 0, using the same item serializer as
            // childSerializers.
            output.encodeSerializableElement(serialDesc, 0, ListSerializer(LocationSearchDataResponseDto.serializer()), self.data)
        }

        fun serializer(): KSerializer<SummaryLocationSearchResponseDto> = SummaryLocationSearchResponseSerializer
    }
}
