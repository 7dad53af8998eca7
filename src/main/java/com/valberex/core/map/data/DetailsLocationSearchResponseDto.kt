package com.valberex.core.map.data

import kotlinx.serialization.Serializable

/**
 * All five fields are required, so a response missing any of them fails to decode.
 */
@Serializable
data class DetailsLocationSearchResponseDto(
    val id: String,
    val address: String,
    val name: String,
    val lat: Double,
    val lon: Double
)
