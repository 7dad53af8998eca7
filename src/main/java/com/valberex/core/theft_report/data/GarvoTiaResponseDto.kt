package com.valberex.core.theft_report.data

import kotlinx.serialization.Serializable

/**
 * All three fields are required, so decoding fails if any key is missing.
 */
@Serializable
data class GarvoTiaResponseDto(
    val recoveryContactEmail: String,
    val recoveryEmailSubject: String,
    val recoveryEmailBody: String,
)
