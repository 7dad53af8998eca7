/*
 * Builds the request body for activating a recovery subscription: an optional id, a required
 * moduleId and a nested `SubscriptionVehicleInfoDto`. Decoding passes a bitmask of received fields
 * to the synthetic constructor. Encoding writes id only when needed and hands the nested object to
 * `SubscriptionVehicleInfoDtoSerializer`.
 */
package com.valberex.core.theft_report.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
import velnebex.ActivateRecoverySubscriptionRequestDtoSerializer
import velnebex.SubscriptionVehicleInfoDtoSerializer

@Serializable
data class ActivateRecoverySubscriptionRequestDto(
    val id: String? = null,
    val moduleId: String,
    val subscriptionVehicleInfo: SubscriptionVehicleInfoDto
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        id: String?,
        moduleId: String?,
        subscriptionVehicleInfo: SubscriptionVehicleInfoDto?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Mask 6 covers bits 1 and 2, so moduleId and subscriptionVehicleInfo are required
            // while id at bit 0 is optional. With seen0 = 6 the call passes and id becomes null;
            // with seen0 = 5 it throws because the vehicle info is missing.
            if (6 != (6 and seen0)) throwMissingFieldException(seen0, 6, ActivateRecoverySubscriptionRequestDtoSerializer.descriptor)
            // A clear bit 0 means id was absent from the input, so the declared default null is
            // used instead of the argument.
            if (seen0 and 1 == 0) null else id
        },
        moduleId as String,
        subscriptionVehicleInfo as SubscriptionVehicleInfoDto,
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: ActivateRecoverySubscriptionRequestDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // id is written only when the format asks for defaults or id differs from its default
            // null, so a null id is normally left out.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.id)
            }
            output.encodeStringElement(serialDesc, 1, self.moduleId)
            output.encodeSerializableElement(serialDesc, 2, SubscriptionVehicleInfoDtoSerializer, self.subscriptionVehicleInfo)
        }

        fun serializer(): KSerializer<ActivateRecoverySubscriptionRequestDto> = ActivateRecoverySubscriptionRequestDtoSerializer
    }
}
