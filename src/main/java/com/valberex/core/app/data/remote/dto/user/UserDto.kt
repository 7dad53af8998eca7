/*
 * Describes a user profile received from the remote side, which can embed the paired vehicle. The
 * decoding constructor checks a six-bit presence mask before building the object, while write$Self
 * emits the six elements by index. The indices, the mask and the nested VehicleDto serializer all
 * have to stay in step.
 */
package com.valberex.core.app.data.remote.dto.user

import kotlinx.serialization.Serializable
import com.valberex.core.app.data.remote.dto.VehicleDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
import norsara.UserDtoSerializer
import serializers.VehicleDtoSerializer

@Serializable
data class UserDto(val id: Long, val pairedVehicle: VehicleDto?, val email:String?, val name:String?, val stravaUserId:Long?, val marketingConsent:Boolean?) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        id: Long?,
        pairedVehicle: VehicleDto?,
        email: String?,
        name: String?,
        stravaUserId: Long?,
        marketingConsent: Boolean?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // 63 sets bits 0 to 5, so all six elements must appear even though five of them are
            // nullable. For example, seen0 31 (bit 5, marketingConsent, missing) gives 63 and 31 =
            // 31 and throws.
            if (63 != (63 and seen0)) throwMissingFieldException(seen0, 63, UserDtoSerializer.descriptor)
            id as Long
        },
        pairedVehicle,
        email,
        name,
        stravaUserId,
        marketingConsent,
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: UserDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeLongElement(serialDesc, 0, self.id)
            // A non-null paired vehicle is passed to VehicleDtoSerializer, so its own all-fields
            // rule applies inside the user payload; null is written as null.
            output.encodeNullableSerializableElement(serialDesc, 1, VehicleDtoSerializer, self.pairedVehicle)
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.email)
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.name)
            output.encodeNullableSerializableElement(serialDesc, 4, Long.serializer(), self.stravaUserId)
            output.encodeNullableSerializableElement(serialDesc, 5, Boolean.serializer(), self.marketingConsent)
        }

        // Returns the shared UserDtoSerializer, which is also the descriptor source for the
        // missing-field errors.
        fun serializer(): KSerializer<UserDto> = UserDtoSerializer
    }
}
