package com.valberex.core.trip.data

import kotlinx.serialization.Serializable

/**
 * cursorNext has a default, so a response without it decodes with null instead of failing.
 */
@Serializable
internal data class GetTripsResponseDto(
    val data: List<TripSummaryDto>,
    val cursorNext: String? = null
) {
    @Serializable
    data class TripSummaryDto(
        val id: Long,
        val eventId: Long,
        val startTimeSeconds: Long,
        val distance: Double?,
        val durationSeconds: Long,
    )
}
