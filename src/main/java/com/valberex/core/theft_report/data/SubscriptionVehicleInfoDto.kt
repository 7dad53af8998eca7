/*
 * Describes the vehicle fields brand, model, color and frameNumber, all required strings. This
 * class is nested at element 2 of `ActivateRecoverySubscriptionRequestDto`. Decoding and encoding
 * use element indices 0 to 3 in declaration order through `SubscriptionVehicleInfoDtoSerializer`.
 */
package com.valberex.core.theft_report.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
import velnebex.SubscriptionVehicleInfoDtoSerializer

@Serializable
data class SubscriptionVehicleInfoDto(
    val brand: String,
    val model: String,
    val color: String,
    val frameNumber: String,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        brand: String?,
        model: String?,
        color: String?,
        frameNumber: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // All four bits of 15 must be set. For example, seen0 = 14 has bit 0 clear, which
            // means brand was missing, so the call throws before any cast.
            if (15 != (15 and seen0)) throwMissingFieldException(seen0, 15, SubscriptionVehicleInfoDtoSerializer.descriptor)
            brand as String
        },
        model as String,
        color as String,
        frameNumber as String,
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: SubscriptionVehicleInfoDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Here brand is index 0 and color is index 2, whereas `GarvoTiaRequestDto` puts color
            // at 0 and brand at 3. Copying values between the two must go by name, not by
            // position.
            output.encodeStringElement(serialDesc, 0, self.brand)
            output.encodeStringElement(serialDesc, 1, self.model)
            output.encodeStringElement(serialDesc, 2, self.color)
            output.encodeStringElement(serialDesc, 3, self.frameNumber)
        }

        // This object is the same serializer that `ActivateRecoverySubscriptionRequestDto` uses to
        // write its nested vehicle info.
        fun serializer(): KSerializer<SubscriptionVehicleInfoDto> = SubscriptionVehicleInfoDtoSerializer
    }
}
