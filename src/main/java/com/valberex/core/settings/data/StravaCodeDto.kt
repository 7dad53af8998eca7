package com.valberex.core.settings.data

import kotlinx.serialization.Serializable

/**
 * Pairs a user id with a Strava code, and both must be present to decode.
 */
@Serializable
data class StravaCodeDto(
    val userId: Long,
    val stravaCode: String
)
