package com.valberex.core.app.data.remote.dto

import com.valberex.core.app.data.remote.dto.user.UserDto
import kotlinx.serialization.Serializable

/**
 * id and user must be non-null, while password and token values may be null.
 */
@Serializable
internal data class SessionDto(
    val id: String,
    val password: String?,
    val refreshToken: String?,
    val stravaToken: String?,
    val firestoreToken: String?,
    val user: UserDto,
)
