package com.valberex.core.onboarding.data.reset_password

import kotlinx.serialization.Serializable

/**
 * The body carries only the email key, and email cannot be null.
 */
@Serializable
data class PasswordRecoveryStartRequestDto(
    val email: String,
)
