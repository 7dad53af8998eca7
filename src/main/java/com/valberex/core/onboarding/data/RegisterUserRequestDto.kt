/*
 * Carries the sign-up payload and converts it to and from serialized form through a serializer
 * object declared in another package. Decoding enters through the secondary constructor, which
 * checks a presence bitmask before delegating to the primary constructor. Encoding goes through
 * the companion's write method, which emits the nine properties as elements 0 to 8. The element
 * indices, the bitmask bits and the serializer's descriptor must all stay in declaration order.
 */
package com.valberex.core.onboarding.data

import app.data.model.RegisterUserRequestDtoSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class RegisterUserRequestDto(
    val chipId: String?,
    val invitationCode: String?,
    val email: String,
    val password: String,
    val name: String,
    val gender: String,
    val birthday: Long,
    val marketingConsent: Boolean,
    val notificationKey: String?
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        chipId: String?,
        invitationCode: String?,
        email: String?,
        password: String?,
        name: String?,
        gender: String?,
        birthday: Long,
        marketingConsent: Boolean,
        notificationKey: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // 511 is the low nine bits, one per property, so every field must have been seen, the
            // nullable ones included; for example seen0 = 0b011111111 lacks bit 8
            // (notificationKey) and throws. This check is the first argument, so it runs before
            // the casts below.
            if (511 != (511 and seen0)) throwMissingFieldException(seen0, 511, RegisterUserRequestDtoSerializer.descriptor)
            chipId
        },
        invitationCode,
        email as String,
        password as String,
        name as String,
        gender as String,
        birthday,
        marketingConsent,
        notificationKey,
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: RegisterUserRequestDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // The nullable properties go through the nullable element encoder with the String
            // serializer, so a null is written explicitly; the other properties use primitive
            // encoders.
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.chipId)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.invitationCode)
            output.encodeStringElement(serialDesc, 2, self.email)
            output.encodeStringElement(serialDesc, 3, self.password)
            output.encodeStringElement(serialDesc, 4, self.name)
            output.encodeStringElement(serialDesc, 5, self.gender)
            output.encodeLongElement(serialDesc, 6, self.birthday)
            output.encodeBooleanElement(serialDesc, 7, self.marketingConsent)
            output.encodeNullableSerializableElement(serialDesc, 8, String.serializer(), self.notificationKey)
        }

        // The descriptor used in the constructor's missing-field check comes from this same
        // object, so the two must describe the same nine elements.
        fun serializer(): KSerializer<RegisterUserRequestDto> = RegisterUserRequestDtoSerializer
    }
}
