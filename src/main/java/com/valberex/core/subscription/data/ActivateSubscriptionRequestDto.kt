/*
 * Carries a subscription activation request with a required moduleId and an optional id that
 * defaults to null. Decoding demands only moduleId and substitutes null for an unseen id. Encoding
 * skips id when it is null unless the encoder asks for defaults, so a request without an id can
 * round-trip with the id key absent.
 */
package com.valberex.core.subscription.data

import kotlinx.serialization.Serializable
import app.subscription2.ActivateSubscriptionRequestSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class ActivateSubscriptionRequestDto(
    val id: String? = null,
    val moduleId: String
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        id: String?,
        moduleId: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Only bit 1 (moduleId) is required. With seen0 = 1, 2 and 1 gives 0, so it throws.
            if (2 != (2 and seen0)) throwMissingFieldException(seen0, 2, ActivateSubscriptionRequestSerializer.descriptor)
            // With seen0 = 2, bit 0 is clear, so id becomes null whatever argument was passed.
            // With seen0 = 3, the passed id is kept.
            if (seen0 and 1 == 0) null else id
        },
        moduleId as String,
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: ActivateSubscriptionRequestDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.id)
            }
            output.encodeStringElement(serialDesc, 1, self.moduleId)
        }

        fun serializer(): KSerializer<ActivateSubscriptionRequestDto> = ActivateSubscriptionRequestSerializer
    }
}
