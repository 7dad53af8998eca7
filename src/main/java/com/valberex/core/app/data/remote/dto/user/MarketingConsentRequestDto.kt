/*
 * Carries the user's single marketing-consent flag as a serializable request body, with a
 * constructor for decoding and write$Self for encoding.
 */
package com.valberex.core.app.data.remote.dto.user

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
import norsara.MarketingConsentRequestSerializer

@Serializable
data class MarketingConsentRequestDto(val marketingConsent:Boolean) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        marketingConsent: Boolean?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Mask 1 covers only bit 0, the marketingConsent element. So seen0 0 gives 1 and 0 =
            // 0, which differs from 1 and throws, and a payload without the flag is rejected.
            if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, MarketingConsentRequestSerializer.descriptor)
            marketingConsent as Boolean
        },
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: MarketingConsentRequestDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Always writes the flag at index 0, false included, matching the bit the decoder
            // checks.
            output.encodeBooleanElement(serialDesc, 0, self.marketingConsent)
        }

        fun serializer(): KSerializer<MarketingConsentRequestDto> = MarketingConsentRequestSerializer
    }
}
