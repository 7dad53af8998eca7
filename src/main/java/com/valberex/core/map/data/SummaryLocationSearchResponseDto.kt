package com.valberex.core.map.data

import kotlinx.serialization.Serializable

/**
 * Each result holds only a description and an id, with no coordinates.
 */
@Serializable
data class SummaryLocationSearchResponseDto(
    val data: List<LocationSearchDataResponseDto>,
) {
    @Serializable
    data class LocationSearchDataResponseDto(
        val description: String,
        val id: String
    )
}
