package com.valberex.core.onboarding.data.reset_password

import kotlinx.serialization.Serializable

/**
 * Same shape as the reset-password request: one key named value.
 */
@Serializable
data class PasswordRecoveryValidatePinRequestDto(
    val value: String,
)
