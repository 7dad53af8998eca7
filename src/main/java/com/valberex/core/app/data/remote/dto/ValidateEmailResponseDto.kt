/*
 * Carries one required available flag for JSON. Its external serializer decodes through the
 * bitmask constructor and encodes through write$Self.
 */
package com.valberex.core.app.data.remote.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
import serializers.ValidateEmailResponseDtoSerializer

@Serializable
internal data class ValidateEmailResponseDto(
    val available: Boolean,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        available: Boolean?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Without bit value 1 in seen0 the flag was never decoded, so the check throws rather
            // than letting the cast to Boolean meet a null.
            if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, ValidateEmailResponseDtoSerializer.descriptor)
            available as Boolean
        },
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: ValidateEmailResponseDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // The flag is written as a plain Boolean element at index 0, never as null.
            output.encodeBooleanElement(serialDesc, 0, self.available)
        }

        fun serializer(): KSerializer<ValidateEmailResponseDto> = ValidateEmailResponseDtoSerializer
    }
}
