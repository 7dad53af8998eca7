package com.valberex.core.onboarding.data.reset_password

import kotlinx.serialization.Serializable

/**
 * Serialized as a single value key; renaming the property changes that key.
 */
@Serializable
data class PasswordRecoveryResetPasswordRequestDto(
    val value: String,
)
