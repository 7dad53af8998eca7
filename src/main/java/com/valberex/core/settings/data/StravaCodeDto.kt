/*
 * Pairs a user id with a Strava code string for kotlinx.serialization, requiring both on decode
 * and writing them in a fixed order on encode. The mask check sits in the first constructor
 * argument, so it runs before either cast, and a missing field raises a missing-field error rather
 * than a cast failure.
 */
package com.valberex.core.settings.data

import kotlinx.serialization.Serializable
import app.settings.StravaCodeDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class StravaCodeDto(
    val userId: Long,
    val stravaCode: String
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        userId: Long?,
        stravaCode: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Mask 3 uses bit 0 for userId and bit 1 for stravaCode. With seen0 = 2, bit 0 is
            // clear, so it throws.
            if (3 != (3 and seen0)) throwMissingFieldException(seen0, 3, StravaCodeDtoSerializer.descriptor)
            userId as Long
        },
        stravaCode as String,
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: StravaCodeDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Indices 0 and 1 must match the bit order checked in the constructor.
            output.encodeLongElement(serialDesc, 0, self.userId)
            output.encodeStringElement(serialDesc, 1, self.stravaCode)
        }

        fun serializer(): KSerializer<StravaCodeDto> = StravaCodeDtoSerializer
    }
}
