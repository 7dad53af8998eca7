/*
 * Holds the response listing intro slides as SlideDto items. Decoding goes through
 * GetSlidesResponseSerializer and the marker constructor, and encoding writes the single list
 * element through write$Self.
 */
package com.valberex.core.intro_slides.data

import kotlinx.serialization.Serializable
import app.slides.store.GetSlidesResponseSerializer
import app.slides.store.SlideSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The single data property is required, so decoding fails if it is absent.
 */
@Serializable
data class GetSlidesResponseDto(val data: List<SlideDto>) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        data: List<SlideDto>?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Bit 0 of seen0 marks that data was decoded. For example, seen0 = 0 gives 1 and 0 =
            // 0, which is not 1, so it throws before the cast.
            if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, GetSlidesResponseSerializer.descriptor)
            // The serializer passes data as nullable; once the bit check passes it is cast to the
            // non-null list.
            data as List<SlideDto>
        },
    )

    companion object {
        // One child serializer per element, in descriptor order: index 0 is the slide list.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val `$childSerializers`: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            ListSerializer(SlideSerializer),
        ) as Array<KSerializer<Any>>

        @JvmStatic
        fun `write$Self$core_release`(self: GetSlidesResponseDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Element index 0 must match the list's position in the GetSlidesResponseSerializer
            // descriptor.
            output.encodeSerializableElement(serialDesc, 0, ListSerializer(SlideSerializer), self.data)
        }

        fun serializer(): KSerializer<GetSlidesResponseDto> = GetSlidesResponseSerializer
    }
}
