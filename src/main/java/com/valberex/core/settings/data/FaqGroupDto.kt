/*
 * Holds a named group of FaqDto entries for kotlinx.serialization. Decoding goes through the
 * bitmask constructor, which requires both the group name and the list. Encoding writes the name
 * as element 0 and the list as element 1, handing each FaqDto to FaqDtoSerializer through a list
 * serializer. The child serializer array follows the same element order.
 */
package com.valberex.core.settings.data

import kotlinx.serialization.Serializable
import app.settings.FaqDtoSerializer
import app.settings.FaqGroupDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class FaqGroupDto(
    val group: String,
    val faqs: List<FaqDto>
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        group: String?,
        faqs: List<FaqDto>?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Mask 3 covers bits 0 and 1. With seen0 = 1 (list missing), 3 and 1 gives 1, not 3,
            // so it throws.
            if (3 != (3 and seen0)) throwMissingFieldException(seen0, 3, FaqGroupDtoSerializer.descriptor)
            group as String
        },
        faqs as List<FaqDto>,
    )

    companion object {
        // Entry order must stay aligned with element indices 0 and 1 used by the write method, so
        // reordering properties means reordering this array too.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val `$childSerializers`: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            String.serializer(),
            ListSerializer(FaqDtoSerializer),
        ) as Array<KSerializer<Any>>

        @JvmStatic
        fun `write$Self$core_release`(self: FaqGroupDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.group)
            output.encodeSerializableElement(serialDesc, 1, ListSerializer(FaqDtoSerializer), self.faqs)
        }

        fun serializer(): KSerializer<FaqGroupDto> = FaqGroupDtoSerializer
    }
}
