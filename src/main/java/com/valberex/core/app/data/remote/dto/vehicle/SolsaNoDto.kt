/*
 * Describes the SolsaNo feature state: an enabled flag plus nullable target and current states,
 * serialized through explicit hooks tied to SolsaNoDtoSerializer. Decoding enters through the
 * seen-mask constructor and encoding through write$Self, with element indices 0 to 2 shared by
 * both.
 */
package com.valberex.core.app.data.remote.dto.vehicle

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
import solsano.SolsaNoDtoSerializer

@Serializable
data class SolsaNoDto(
    val featureEnabled: Boolean,
    val targetState: String?,
    val currentState: String?
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        featureEnabled: Boolean?,
        targetState: String?,
        currentState: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Mask 7 requires bits 0 to 2, so all three fields must be present even though two may
            // be null. With seen0 = 3 (currentState absent), 7 and 3 gives 3, and the check
            // throws.
            if (7 != (7 and seen0)) throwMissingFieldException(seen0, 7, SolsaNoDtoSerializer.descriptor)
            // Only featureEnabled needs a cast to its non-null type; the nullable states pass
            // through as decoded.
            featureEnabled as Boolean
        },
        targetState,
        currentState,
    )

    companion object {
        @JvmStatic
        fun `write$Self`(self: SolsaNoDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeBooleanElement(serialDesc, 0, self.featureEnabled)
            // Each nullable state goes through String's serializer, so a null value is still
            // written for its index.
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.targetState)
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.currentState)
        }

        fun serializer(): KSerializer<SolsaNoDto> = SolsaNoDtoSerializer
    }
}
