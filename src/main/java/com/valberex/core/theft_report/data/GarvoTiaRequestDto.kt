/*
 * Carries four required strings, color, frameNumber, model and brand, and serializes them through
 * `GarvoTiaRequestDtoSerializer` by element index. These are the same fields as
 * `SubscriptionVehicleInfoDto`, but in a different order, so the two classes' element indices do
 * not match.
 */
package com.valberex.core.theft_report.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
import velnebex.GarvoTiaRequestDtoSerializer

@Serializable
data class GarvoTiaRequestDto(
    val color: String,
    val frameNumber: String,
    val model: String,
    val brand: String
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        color: String?,
        frameNumber: String?,
        model: String?,
        brand: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // 15 sets bits 0 to 3, so all four fields are required. For example, seen0 = 7 has bit
            // 3 clear, which means brand was missing, so the call throws.
            if (15 != (15 and seen0)) throwMissingFieldException(seen0, 15, GarvoTiaRequestDtoSerializer.descriptor)
            color as String
        },
        frameNumber as String,
        model as String,
        brand as String,
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: GarvoTiaRequestDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // The writer emits indices 0 to 3 in declaration order and never skips one, so the
            // descriptor must list the fields in this same order.
            output.encodeStringElement(serialDesc, 0, self.color)
            output.encodeStringElement(serialDesc, 1, self.frameNumber)
            output.encodeStringElement(serialDesc, 2, self.model)
            output.encodeStringElement(serialDesc, 3, self.brand)
        }

        fun serializer(): KSerializer<GarvoTiaRequestDto> = GarvoTiaRequestDtoSerializer
    }
}
