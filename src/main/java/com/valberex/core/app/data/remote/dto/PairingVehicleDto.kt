/*
 * Carries a single required chipId string for JSON, along with the plugin-style pieces its
 * external serializer relies on. These are a constructor that takes a bitmask of decoded fields
 * and a write function that emits chipId as element 0.
 */
package com.valberex.core.app.data.remote.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
import serializers.PairingVehicleDtoSerializer

@Serializable
internal data class PairingVehicleDto(
    val chipId: String,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        chipId: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Bit value 1 in seen0 is set only when chipId was decoded. Without it the constructor
            // throws before the cast to String could fail.
            if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, PairingVehicleDtoSerializer.descriptor)
            chipId as String
        },
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: PairingVehicleDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.chipId)
        }

        fun serializer(): KSerializer<PairingVehicleDto> = PairingVehicleDtoSerializer
    }
}
