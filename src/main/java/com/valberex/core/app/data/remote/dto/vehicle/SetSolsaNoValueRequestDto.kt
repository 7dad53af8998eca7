/*
 * Holds the one required target state sent in a set request for SolsaNo, with explicit
 * serialization hooks used by SetSolsaNoValueRequestDtoSerializer. The seen-mask constructor
 * rebuilds an instance from decoded fields, and write$Self writes them back out.
 */
package com.valberex.core.app.data.remote.dto.vehicle

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
import solsano.SetSolsaNoValueRequestDtoSerializer

@Serializable
data class SetSolsaNoValueRequestDto(
    val targetState: String
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        targetState: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Bit 0 of seen0 marks targetState as decoded. If it is unset, for example seen0 = 0,
            // the missing-field exception is thrown before the cast runs.
            if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, SetSolsaNoValueRequestDtoSerializer.descriptor)
            targetState as String
        },
    )

    companion object {
        @JvmStatic
        fun `write$Self`(self: SetSolsaNoValueRequestDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Index 0 must match targetState's position in the serializer's descriptor.
            output.encodeStringElement(serialDesc, 0, self.targetState)
        }

        fun serializer(): KSerializer<SetSolsaNoValueRequestDto> = SetSolsaNoValueRequestDtoSerializer
    }
}
