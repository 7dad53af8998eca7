package com.valberex.core.theft_report.data

import kotlinx.serialization.Serializable

/**
 * id defaults to null, so callers may omit it; by default kotlinx leaves default values out of the
 * encoded JSON.
 */
@Serializable
data class ActivateRecoverySubscriptionRequestDto(
    val id: String? = null,
    val moduleId: String,
    val subscriptionVehicleInfo: SubscriptionVehicleInfoDto
)
