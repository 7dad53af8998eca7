/*
 * Holds one named state of a property, an identifier paired with a long value; both fields are
 * required, so the mask-taking constructor rejects input that lacks either one, and write$Self
 * always writes both elements.
 */
package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.Serializable
import app.dto.serializers.PropertyStateDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class PropertyStateDto(
    val identifier: String,
    val value: Long,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        identifier: String?,
        value: Long?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Mask 3 needs bit 0 (identifier) and bit 1 (value); with seen0 = 1 only the
            // identifier was read, 3 and 1 = 1, so the exception is thrown before either cast
            // runs.
            if (3 != (3 and seen0)) throwMissingFieldException(seen0, 3, PropertyStateDtoSerializer.descriptor)
            identifier as String
        },
        value as Long,
    )

    companion object {
        @JvmStatic
        fun `write$Self`(self: PropertyStateDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.identifier)
            output.encodeLongElement(serialDesc, 1, self.value)
        }

        fun serializer(): KSerializer<PropertyStateDto> = PropertyStateDtoSerializer
    }
}
