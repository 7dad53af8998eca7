/*
 * Serializable holder for an optional list of property info entries, stored as a single element at
 * index 0. Decoding goes through the extra constructor, which keeps the list only when bit 0 of
 * the seen mask is set and otherwise leaves it null. Encoding goes through write$Self, which
 * writes the list with the same list serializer.
 */
package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.Serializable
import app.dto.serializers.ConfigDtoSerializer
import app.dto.serializers.PropertyInfoDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
class ConfigDto (val configuration_version_1 : List<PropertyInfoDto>? = null) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        configuration_version_1: List<PropertyInfoDto>?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        if (seen0 and 1 == 0) null else configuration_version_1,
    )

    companion object {
        // Serializers indexed by element position, so index 0 is the property info list
        // serializer.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val `$childSerializers`: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            ListSerializer(PropertyInfoDtoSerializer),
        ) as Array<KSerializer<Any>>

        @JvmStatic
        fun `write$Self`(self: ConfigDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Example: a null list in a format that omits defaults writes nothing for element 0,
            // and decoding then yields null again.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.configuration_version_1 != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, ListSerializer(PropertyInfoDtoSerializer), self.configuration_version_1)
            }
        }

        // Returns the shared serializer object rather than one built per call.
        fun serializer(): KSerializer<ConfigDto> = ConfigDtoSerializer
    }
}
