/*
 * Holds the detailed result of a location search: id, address, name and coordinates. All five
 * fields are required. DetailsLocationSearchResponseSerializer decodes them into the marker
 * constructor, and write$Self encodes them in indices 0 to 4.
 */
package com.valberex.core.map.data

import kotlinx.serialization.Serializable
import app.map.DetailsLocationSearchResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * None of the properties have defaults, so every JSON key must be present.
 */
@Serializable
data class DetailsLocationSearchResponseDto(
    val id: String,
    val address: String,
    val name: String,
    val lat: Double,
    val lon: Double
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        id: String?,
        address: String?,
        name: String?,
        lat: Double?,
        lon: Double?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Mask 31 sets bits 0 to 4, one per field. For example, seen0 = 15 (lon missing) gives
            // 15 and 31 = 15, which is not 31, so it throws with the descriptor naming the missing
            // field.
            if (31 != (31 and seen0)) throwMissingFieldException(seen0, 31, DetailsLocationSearchResponseSerializer.descriptor)
            // The casts rely on the mask check above; a field that was present but null would
            // still fail its cast.
            id as String
        },
        address as String,
        name as String,
        lat as Double,
        lon as Double,
    )

    companion object {
        @JvmStatic
        fun `write$Self`(self: DetailsLocationSearchResponseDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.id)
            output.encodeStringElement(serialDesc, 1, self.address)
            output.encodeStringElement(serialDesc, 2, self.name)
            output.encodeDoubleElement(serialDesc, 3, self.lat)
            output.encodeDoubleElement(serialDesc, 4, self.lon)
        }

        fun serializer(): KSerializer<DetailsLocationSearchResponseDto> = DetailsLocationSearchResponseSerializer
    }
}
