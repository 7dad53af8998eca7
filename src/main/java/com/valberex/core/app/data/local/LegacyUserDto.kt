package com.valberex.core.app.data.local

import kotlinx.serialization.Serializable

/**
 * With no defaults, every key must be present when decoding, though the nullable ones may hold
 * null.
 */
@Serializable
internal data class LegacyUserDto(
    val id: Long,
    val email: String?,
    val stravaUserId: Long?,
    val facebookId: String?,
    val marketingConsent: Boolean?,
)
