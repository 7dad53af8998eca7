package com.valberex.core.subscription.data

import kotlinx.serialization.Serializable

/**
 * Only moduleId is required; id defaults to null and can be left out when building a request.
 */
@Serializable
data class ActivateSubscriptionRequestDto(
    val id: String? = null,
    val moduleId: String
)
