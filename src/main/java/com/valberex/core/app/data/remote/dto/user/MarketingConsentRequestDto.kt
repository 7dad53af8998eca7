package com.valberex.core.app.data.remote.dto.user

import kotlinx.serialization.Serializable

/**
 * Encodes as a single JSON field named marketingConsent holding true or false.
 */
@Serializable
data class MarketingConsentRequestDto(val marketingConsent:Boolean)
