package com.valberex.core.trip.data

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a point may lack any coordinate or the altitude.
 */
@Serializable
data class TripLocationPointDto(
    val lat: Double?,
    val lon: Double?,
    val altitudeMeters: Double?,
)
