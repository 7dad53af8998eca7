/*
 * Holds the single value sent when resetting a password and links it to a serializer declared in
 * another package. The secondary constructor is the decode path and the companion writer is the
 * encode path, and both use element index 0.
 */
package com.valberex.core.onboarding.data.reset_password

import kotlinx.serialization.Serializable
import auth.passwordrecovery.PasswordRecoveryResetPasswordRequestDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class PasswordRecoveryResetPasswordRequestDto(
    val value: String,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        value: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Mask 1 requires bit 0, the only field, so a seen0 without that bit throws a
            // missing-field error. If a null value still gets past the check, the cast throws.
            if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, PasswordRecoveryResetPasswordRequestDtoSerializer.descriptor)
            value as String
        },
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: PasswordRecoveryResetPasswordRequestDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.value)
        }

        fun serializer(): KSerializer<PasswordRecoveryResetPasswordRequestDto> = PasswordRecoveryResetPasswordRequestDtoSerializer
    }
}
