/*
 * Holds the full detail of one trip as a serializable record tied to an external serializer
 * object. That detail covers timing, speed, torque, cadence, distance, altitude and CO2 figures
 * plus a list of location points. Decoding passes a seen0 bit mask to the marker constructor,
 * which requires the first fourteen elements and substitutes an empty list when the points are
 * absent. The constructor, $childSerializers and write$Self all use the same element index order,
 * so a field added or moved must be changed in all three together.
 */
package com.valberex.core.trip.data

import kotlinx.serialization.Serializable
import app.trip.cache.TripDetailsSerializer
import app.trip.cache.TripLocationPointSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
internal data class TripDetailsDto(
    val id: Long,
    val eventId: Long?,
    val startTimeSeconds: Long?,
    val maxSpeedKph: Double?,
    val avgSpeedKph: Double?,
    val avgTorqueNm: Double?,
    val avgCadenceRpm: Double?,
    val durationSeconds: Long?,

    val distanceMeters: Double?,
    val totalAscentMeters: Double?,
    val totalDescentMeters: Double?,
    val maxAltitudeMeters: Double?,
    val minAltitudeMeters: Double?,

    val co2Saved: Double?,

    val dataPoints: List<TripLocationPointDto> = emptyList(),
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        id: Long?,
        eventId: Long?,
        startTimeSeconds: Long?,
        maxSpeedKph: Double?,
        avgSpeedKph: Double?,
        avgTorqueNm: Double?,
        avgCadenceRpm: Double?,
        durationSeconds: Long?,
        distanceMeters: Double?,
        totalAscentMeters: Double?,
        totalDescentMeters: Double?,
        maxAltitudeMeters: Double?,
        minAltitudeMeters: Double?,
        co2Saved: Double?,
        dataPoints: List<TripLocationPointDto>?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // 16383 covers bits 0 to 13, so every field from id to co2Saved must have been read,
            // even though thirteen of them are nullable: a null value passes, but an absent one
            // throws. For example, seen0 = 16383 passes with the points left out, while 8191 (bit
            // 13, co2Saved, missing) throws.
            if (16383 != (16383 and seen0)) throwMissingFieldException(seen0, 16383, TripDetailsSerializer.descriptor)
            id as Long
        },
        eventId,
        startTimeSeconds,
        maxSpeedKph,
        avgSpeedKph,
        avgTorqueNm,
        avgCadenceRpm,
        durationSeconds,
        distanceMeters,
        totalAscentMeters,
        totalDescentMeters,
        maxAltitudeMeters,
        minAltitudeMeters,
        co2Saved,
        if (seen0 and 16384 == 0) emptyList() else dataPoints as List<TripLocationPointDto>,
    )

    companion object {
        // The array is indexed by element position. Indices 0 to 2 and 7 use the Long serializer,
        // 3 to 6 and 8 to 13 use Double, and 14 uses the point list. The unchecked cast lets all
        // of them be handed out as KSerializer<Any>.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val `$childSerializers`: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            Long.serializer(),
            Long.serializer(),
            Long.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Long.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            ListSerializer(TripLocationPointSerializer),
        ) as Array<KSerializer<Any>>

        @JvmStatic
        fun `write$Self`(self: TripDetailsDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // id is non-null and goes out as a plain long. Elements 1 to 13 are always written,
            // even when null, because decoding rejects them when absent.
            output.encodeLongElement(serialDesc, 0, self.id)
            output.encodeNullableSerializableElement(serialDesc, 1, Long.serializer(), self.eventId)
            output.encodeNullableSerializableElement(serialDesc, 2, Long.serializer(), self.startTimeSeconds)
            output.encodeNullableSerializableElement(serialDesc, 3, Double.serializer(), self.maxSpeedKph)
            output.encodeNullableSerializableElement(serialDesc, 4, Double.serializer(), self.avgSpeedKph)
            output.encodeNullableSerializableElement(serialDesc, 5, Double.serializer(), self.avgTorqueNm)
            output.encodeNullableSerializableElement(serialDesc, 6, Double.serializer(), self.avgCadenceRpm)
            output.encodeNullableSerializableElement(serialDesc, 7, Long.serializer(), self.durationSeconds)
            output.encodeNullableSerializableElement(serialDesc, 8, Double.serializer(), self.distanceMeters)
            output.encodeNullableSerializableElement(serialDesc, 9, Double.serializer(), self.totalAscentMeters)
            output.encodeNullableSerializableElement(serialDesc, 10, Double.serializer(), self.totalDescentMeters)
            output.encodeNullableSerializableElement(serialDesc, 11, Double.serializer(), self.maxAltitudeMeters)
            output.encodeNullableSerializableElement(serialDesc, 12, Double.serializer(), self.minAltitudeMeters)
            output.encodeNullableSerializableElement(serialDesc, 13, Double.serializer(), self.co2Saved)
            // Lists compare by content, so an empty point list equals the default and is skipped
            // unless the encoder asks for defaults. Decoding then finds bit 14 clear and rebuilds
            // an empty list, so the value comes back unchanged.
            if (output.shouldEncodeElementDefault(serialDesc, 14) || self.dataPoints != emptyList<TripLocationPointDto>()) {
                output.encodeSerializableElement(serialDesc, 14, ListSerializer(TripLocationPointSerializer), self.dataPoints)
            }
        }

        // Callers that reach the serializer through the companion get the external
        // TripDetailsSerializer object, not one built in this class.
        fun serializer(): KSerializer<TripDetailsDto> = TripDetailsSerializer
    }
}
