/*
 * Models the password-recovery response, with an id, an email and a PIN-verified flag. It is
 * decoded through the secondary constructor and encoded through the companion writer, using a
 * serializer declared in another package. Element indices 0, 1 and 2 follow declaration order in
 * both directions.
 */
package com.valberex.core.onboarding.data.reset_password

import kotlinx.serialization.Serializable
import auth.passwordrecovery.PasswordRecoveryResponseDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class PasswordRecoveryResponseDto(
    val id: String,
    val email: String,
    val pinVerified: Boolean,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        id: String?,
        email: String?,
        pinVerified: Boolean?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // 7 is bits 0 to 2, so all three fields must be present; for example seen0 = 3 lacks
            // bit 2 (pinVerified) and throws. After the check, each cast still fails if its value
            // is null.
            if (7 != (7 and seen0)) throwMissingFieldException(seen0, 7, PasswordRecoveryResponseDtoSerializer.descriptor)
            id as String
        },
        email as String,
        pinVerified as Boolean,
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: PasswordRecoveryResponseDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.id)
            output.encodeStringElement(serialDesc, 1, self.email)
            output.encodeBooleanElement(serialDesc, 2, self.pinVerified)
        }

        fun serializer(): KSerializer<PasswordRecoveryResponseDto> = PasswordRecoveryResponseDtoSerializer
    }
}
