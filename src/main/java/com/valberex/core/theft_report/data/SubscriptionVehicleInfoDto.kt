package com.valberex.core.theft_report.data

import kotlinx.serialization.Serializable

/**
 * Every field is required and non-null, so decoding fails if any key is missing.
 */
@Serializable
data class SubscriptionVehicleInfoDto(
    val brand: String,
    val model: String,
    val color: String,
    val frameNumber: String,
)
