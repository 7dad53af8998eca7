/*
 * Carries one required email string for JSON. Its external serializer decodes through the bitmask
 * constructor and encodes through a write function that emits email as element 0.
 */
package com.valberex.core.app.data.remote.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
import serializers.ValidateEmailRequestDtoSerializer

@Serializable
internal data class ValidateEmailRequestDto(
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
            // email must have been decoded, which bit value 1 of seen0 marks. Otherwise a
            // MissingFieldException is thrown before the cast to String.
            if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, ValidateEmailRequestDtoSerializer.descriptor)
            email as String
        },
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: ValidateEmailRequestDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.email)
        }

        fun serializer(): KSerializer<ValidateEmailRequestDto> = ValidateEmailRequestDtoSerializer
    }
}
