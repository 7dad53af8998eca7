/*
 * Wraps the email that starts password recovery and ties it to a serializer declared in another
 * package. The secondary constructor decodes the email and the companion writer encodes it as
 * element 0.
 */
package com.valberex.core.onboarding.data.reset_password

import kotlinx.serialization.Serializable
import auth.passwordrecovery.PasswordRecoveryStartRequestDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class PasswordRecoveryStartRequestDto(
    val email: String,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        email: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Mask 1 checks bit 0 only. If the email was never seen, the missing-field error
            // describes it through the serializer's descriptor, and a null that passes the check
            // fails at the cast.
            if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, PasswordRecoveryStartRequestDtoSerializer.descriptor)
            email as String
        },
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: PasswordRecoveryStartRequestDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.email)
        }

        fun serializer(): KSerializer<PasswordRecoveryStartRequestDto> = PasswordRecoveryStartRequestDtoSerializer
    }
}
