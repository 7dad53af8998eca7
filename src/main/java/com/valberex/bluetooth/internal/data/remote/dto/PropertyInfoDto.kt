/*
 * Holds the decoded description of one property: two required string identifiers, an optional
 * variant, a raw-bytes flag, an optional numeric range, optional named states and optional read
 * and write access info. Decoding goes through the secondary constructor, which takes a bitmask of
 * the fields that were read and gives absent optional fields the same defaults as the primary
 * constructor. Encoding goes through write$Self, which always writes the two required fields and
 * writes each optional one only when it differs from its default or the format asks for defaults.
 * Element indices 0 to 8 must agree across the mask bits, $childSerializers and write$Self.
 */
package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.Serializable
import app.dto.serializers.PropertyAccessInfoDtoSerializer
import app.dto.serializers.PropertyInfoDtoSerializer
import app.dto.serializers.PropertyStateDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class PropertyInfoDto(
    val identifier: String,
    val unit_identifier: String,
    val variant: String? = null,
    val raw_bytes: Boolean = false,
    val min_value: Double? = null,
    val max_value: Double? = null,
    val states: List<PropertyStateDto>? = null,
    val read_info: PropertyAccessInfoDto? = null,
    val write_info: PropertyAccessInfoDto? = null,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        identifier: String?,
        unit_identifier: String?,
        variant: String?,
        raw_bytes: Boolean?,
        min_value: Double?,
        max_value: Double?,
        states: List<PropertyStateDto>?,
        read_info: PropertyAccessInfoDto?,
        write_info: PropertyAccessInfoDto?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Bits 0 and 1 of seen0 mark identifier and unit_identifier, and both are required, so
            // mask 3 must be fully set. For example, seen0 = 5 (binary 101) gives 3 and 5 = 1, so
            // unit_identifier counts as missing and decoding throws; higher bits, such as 4 for
            // variant or 256 for write_info, only choose between the read value and the default.
            if (3 != (3 and seen0)) throwMissingFieldException(seen0, 3, PropertyInfoDtoSerializer.descriptor)
            identifier as String
        },
        unit_identifier as String,
        if (seen0 and 4 == 0) null else variant,
        if (seen0 and 8 == 0) false else raw_bytes as Boolean,
        if (seen0 and 16 == 0) null else min_value,
        if (seen0 and 32 == 0) null else max_value,
        if (seen0 and 64 == 0) null else states,
        if (seen0 and 128 == 0) null else read_info,
        if (seen0 and 256 == 0) null else write_info,
    )

    companion object {
        // Holds one serializer per element index, in declaration order; the optional fields use
        // their non-null serializers, and the unchecked cast changes only the array's static
        // element type.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val `$childSerializers`: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Double.serializer(),
            Double.serializer(),
            ListSerializer(PropertyStateDtoSerializer),
            PropertyAccessInfoDtoSerializer,
            PropertyAccessInfoDtoSerializer,
        ) as Array<KSerializer<Any>>

        @JvmStatic
        fun `write$Self`(self: PropertyInfoDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.identifier)
            output.encodeStringElement(serialDesc, 1, self.unit_identifier)
            // Each optional field is skipped while it equals its default (null, or false for
            // raw_bytes) unless the encoder asks for defaults, so a reader must rely on the
            // constructor defaults for elements that are absent.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.variant != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.variant)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.raw_bytes != false) {
                output.encodeBooleanElement(serialDesc, 3, self.raw_bytes)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.min_value != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, Double.serializer(), self.min_value)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.max_value != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, Double.serializer(), self.max_value)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.states != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, ListSerializer(PropertyStateDtoSerializer), self.states)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.read_info != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, PropertyAccessInfoDtoSerializer, self.read_info)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.write_info != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, PropertyAccessInfoDtoSerializer, self.write_info)
            }
        }

        fun serializer(): KSerializer<PropertyInfoDto> = PropertyInfoDtoSerializer
    }
}
