/*
 * Holds the access description for one property, with a required registry_id and eight optional
 * fields defaulting to null, together with hand-written kotlinx.serialization plumbing. Decoding
 * builds the object through the secondary constructor from a presence bitmask, and encoding runs
 * through write$Self. serializer() returns the imported PropertyAccessInfoDtoSerializer object,
 * whose descriptor also feeds the missing-field error. Element indices 0 to 8 match the
 * declaration order in both the mask and write$Self.
 */
package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.Serializable
import app.dto.serializers.PropertyAccessInfoDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class PropertyAccessInfoDto(
    val registry_id: String,
    val calculation: String? = null,
    val value_signed: Boolean? = null,
    val value_multiplier: Double? = null,
    val value_offset: Int? = null,
    val start_byte: Int? = null,
    val end_byte: Int? = null,
    val step: Double? = null,
    val default_value: Double? = null
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        registry_id: String?,
        calculation: String?,
        value_signed: Boolean?,
        value_multiplier: Double?,
        value_offset: Int?,
        start_byte: Int?,
        end_byte: Int?,
        step: Double?,
        default_value: Double?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Bit 0 of seen0 marks registry_id as present. When it is clear,
            // throwMissingFieldException is called with the seen mask, the required mask 1 and the
            // descriptor, so seen0 = 256 (only default_value seen) fails while seen0 = 257 passes.
            if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, PropertyAccessInfoDtoSerializer.descriptor)
            // The nullable constructor parameter is cast to the non-null String here. The
            // remaining fields use bits 2 to 256 and become null whenever their bit is unset.
            registry_id as String
        },
        if (seen0 and 2 == 0) null else calculation,
        if (seen0 and 4 == 0) null else value_signed,
        if (seen0 and 8 == 0) null else value_multiplier,
        if (seen0 and 16 == 0) null else value_offset,
        if (seen0 and 32 == 0) null else start_byte,
        if (seen0 and 64 == 0) null else end_byte,
        if (seen0 and 128 == 0) null else step,
        if (seen0 and 256 == 0) null else default_value,
    )

    companion object {
        @JvmStatic
        fun `write$Self`(self: PropertyAccessInfoDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // registry_id has no default, so it is written on every call with no
            // shouldEncodeElementDefault check.
            output.encodeStringElement(serialDesc, 0, self.registry_id)
            // Optional fields follow one rule: they are encoded when the encoder wants defaults or
            // the value is non-null. With defaults off, a null step or end_byte is simply omitted.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.calculation != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.calculation)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.value_signed != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, Boolean.serializer(), self.value_signed)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.value_multiplier != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, Double.serializer(), self.value_multiplier)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.value_offset != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, Int.serializer(), self.value_offset)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.start_byte != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, Int.serializer(), self.start_byte)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.end_byte != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, Int.serializer(), self.end_byte)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.step != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, Double.serializer(), self.step)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.default_value != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, Double.serializer(), self.default_value)
            }
        }

        fun serializer(): KSerializer<PropertyAccessInfoDto> = PropertyAccessInfoDtoSerializer
    }
}
