package com.valberex.core.subscription.data

import kotlinx.serialization.Serializable

/**
 *  Data Transfer Object (DTO) for subscription  data.
 */
@Serializable
data class SubscriptionDto(
    val id: String?,
    val status: String,
    val activeFeatures: List<String>,
    val availableFeatures: List<String>,
    val moduleId: String?,
    val activationTimestamp: Long?,
    val subscriptionEndDate: Long?,
    val gracePeriodEndTimestamp: Long?,
    val subscriptionPackage: SubscriptionPackageDto?
)
