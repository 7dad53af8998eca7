package com.valberex.core.onboarding.data.reset_password

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class PasswordRecoveryResponseDto(
    val id: String,
    val email: String,
    val pinVerified: Boolean,
)
