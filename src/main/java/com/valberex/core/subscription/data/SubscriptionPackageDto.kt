package com.valberex.core.subscription.data

import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys. The nullable legal notice has no default, so its key must
 * still be present when decoding.
 */
@Serializable
data class SubscriptionPackageDto(
    val id: Long,
    val headerImageUrl: String,
    val localizedHeaderTitle: String,
    val localizedPackageDescriptionHtml: String,
    val localizedGarvoTiaLegalNotice: String?,
    val features: List<String>,
    val price: Double,
    val currency: String,
    val durationMonths: Int,
    val active: Boolean,
)
