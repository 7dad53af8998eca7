/*
 * Holds the three recovery-email strings of a theft-report response and connects them to
 * kotlinx.serialization by hand. Decoding goes through the marker constructor, which checks a
 * presence bitmask before delegating to the primary constructor. Encoding writes each field by
 * index through the companion's write method, and the companion's serializer() returns
 * GarvoTiaResponseDtoSerializer.
 */
package com.valberex.core.theft_report.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
import velnebex.GarvoTiaResponseDtoSerializer

@Serializable
data class GarvoTiaResponseDto(
    val recoveryContactEmail: String,
    val recoveryEmailSubject: String,
    val recoveryEmailBody: String,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        recoveryContactEmail: String?,
        recoveryEmailSubject: String?,
        recoveryEmailBody: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Bits 0 to 2 of seen0 mark the three fields as decoded, and 7 has all three set. For
            // seen0 = 5 (binary 101), 7 and 5 is 5, so this throws because index 1, the subject,
            // is missing.
            if (7 != (7 and seen0)) throwMissingFieldException(seen0, 7, GarvoTiaResponseDtoSerializer.descriptor)
            recoveryContactEmail as String
        },
        recoveryEmailSubject as String,
        recoveryEmailBody as String,
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: GarvoTiaResponseDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Indices 0, 1 and 2 follow declaration order and match the bits that the constructor
            // checks.
            output.encodeStringElement(serialDesc, 0, self.recoveryContactEmail)
            output.encodeStringElement(serialDesc, 1, self.recoveryEmailSubject)
            output.encodeStringElement(serialDesc, 2, self.recoveryEmailBody)
        }

        fun serializer(): KSerializer<GarvoTiaResponseDto> = GarvoTiaResponseDtoSerializer
    }
}
