/*
 * Holds one trip position, with latitude, longitude and altitude each nullable, for
 * kotlinx.serialization, using a hand-written constructor and write routine in the shape the
 * serialization plugin generates. The companion hands out TripLocationPointSerializer as this
 * class's serializer. The secondary constructor rejects input that lacks any of the three
 * properties, and write$Self emits them at indices 0, 1 and 2.
 */
package com.valberex.core.trip.data

import kotlinx.serialization.Serializable
import app.trip.cache.TripLocationPointSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class TripLocationPointDto(
    val lat: Double?,
    val lon: Double?,
    val altitudeMeters: Double?,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        lat: Double?,
        lon: Double?,
        altitudeMeters: Double?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // 7 sets bits 0 to 2, one per property; e.g. seen0 = 5 (lat and altitude read, lon
            // absent) gives 5 and 7 = 5, which is not 7, so the exception is thrown before the
            // primary constructor runs.
            if (7 != (7 and seen0)) throwMissingFieldException(seen0, 7, TripLocationPointSerializer.descriptor)
            lat
        },
        lon,
        altitudeMeters,
    )

    companion object {
        @JvmStatic
        fun `write$Self`(self: TripLocationPointDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Indices must stay in step with TripLocationPointSerializer.descriptor: lat 0, lon 1,
            // altitudeMeters 2.
            output.encodeNullableSerializableElement(serialDesc, 0, Double.serializer(), self.lat)
            output.encodeNullableSerializableElement(serialDesc, 1, Double.serializer(), self.lon)
            output.encodeNullableSerializableElement(serialDesc, 2, Double.serializer(), self.altitudeMeters)
        }

        fun serializer(): KSerializer<TripLocationPointDto> = TripLocationPointSerializer
    }
}
