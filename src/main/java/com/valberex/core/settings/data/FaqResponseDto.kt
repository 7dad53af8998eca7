/*
 * Wraps the whole FAQ payload as a list of FaqGroupDto under the single element data. The bitmask
 * constructor rejects input that lacks that element. The write method encodes the list with
 * ListSerializer(FaqGroupDtoSerializer), so nesting runs from response to groups to entries, and
 * each level is handled by its own serializer.
 */
package com.valberex.core.settings.data

import kotlinx.serialization.Serializable
import app.settings.FaqGroupDtoSerializer
import app.settings.FaqResponseDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class FaqResponseDto(
    val data: List<FaqGroupDto>
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        data: List<FaqGroupDto>?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Only bit 0 matters here. With seen0 = 0, 1 and 0 gives 0, which differs from 1, so
            // it throws instead of casting a null list.
            if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, FaqResponseDtoSerializer.descriptor)
            data as List<FaqGroupDto>
        },
    )

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val `$childSerializers`: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            ListSerializer(FaqGroupDtoSerializer),
        ) as Array<KSerializer<Any>>

        @JvmStatic
        fun `write$Self$core_release`(self: FaqResponseDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // A new ListSerializer is built on each call, and the list is always written; an empty
            // list becomes an empty collection, not an omitted element.
            output.encodeSerializableElement(serialDesc, 0, ListSerializer(FaqGroupDtoSerializer), self.data)
        }

        fun serializer(): KSerializer<FaqResponseDto> = FaqResponseDtoSerializer
    }
}
