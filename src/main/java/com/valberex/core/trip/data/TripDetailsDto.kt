package com.valberex.core.trip.data

import kotlinx.serialization.Serializable

/**
 * Only dataPoints has a default, so when the payload omits it, it decodes as an empty list.
 */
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
)
