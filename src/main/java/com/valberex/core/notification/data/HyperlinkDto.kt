/*
 * Serializable label-and-URL link carried inside a notification. The serializer decodes through
 * the seen0 constructor and encodes through write$Self. Both keep label at element index 0 and url
 * at index 1, so the two must stay in step with the descriptor.
 */
package com.valberex.core.notification.data

import kotlinx.serialization.Serializable
import app.notification.cache.HyperlinkDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
internal data class HyperlinkDto(
    val label: String,
    val url: String,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        label: String?,
        url: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Both fields are required, so seen0 must have bits 0 and 1 set (mask 3); for example
            // seen0 = 1, only label read, gives 3 and 1 = 1, which is not 3, and throws.
            if (3 != (3 and seen0)) throwMissingFieldException(seen0, 3, HyperlinkDtoSerializer.descriptor)
            label as String
        },
        url as String,
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: HyperlinkDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.label)
            output.encodeStringElement(serialDesc, 1, self.url)
        }

        fun serializer(): KSerializer<HyperlinkDto> = HyperlinkDtoSerializer
    }
}
