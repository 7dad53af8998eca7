/*
 * Holds one FAQ entry (an id, a question and an answer) and lets kotlinx.serialization rebuild it
 * from a presence bitmask or write it field by field. On decode, the bitmask constructor checks
 * that all three fields were seen before it casts them. On encode, the companion writes them at
 * indices 0 to 2, which must match the bit positions in that mask.
 */
package com.valberex.core.settings.data

import kotlinx.serialization.Serializable
import app.settings.FaqDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class FaqDto(
    val id: Long,
    val question: String,
    val answer: String
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        id: Long?,
        question: String?,
        answer: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Mask 7 covers bits 0 to 2, one per field. With seen0 = 5 (question absent), 7 and 5
            // gives 5, which is not 7, so it throws before any cast runs.
            if (7 != (7 and seen0)) throwMissingFieldException(seen0, 7, FaqDtoSerializer.descriptor)
            id as Long
        },
        question as String,
        answer as String,
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: FaqDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeLongElement(serialDesc, 0, self.id)
            output.encodeStringElement(serialDesc, 1, self.question)
            output.encodeStringElement(serialDesc, 2, self.answer)
        }

        fun serializer(): KSerializer<FaqDto> = FaqDtoSerializer
    }
}
