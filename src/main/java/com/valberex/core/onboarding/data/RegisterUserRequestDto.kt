package com.valberex.core.onboarding.data

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the request body.
 */
@Serializable
data class RegisterUserRequestDto(
    val chipId: String?,
    val invitationCode: String?,
    val email: String,
    val password: String,
    val name: String,
    val gender: String,
    val birthday: Long,
    val marketingConsent: Boolean,
    val notificationKey: String?
)
