package com.valberex.core.app.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * notificationKey has no default, so it must always be set.
 */
@Serializable
internal data class SessionRequestDto(
    val email: String? = null,
    val password: String? = null,
    val refreshToken: String? = null,
    val stravaCode: String? = null,
    val notificationKey: String,
)
