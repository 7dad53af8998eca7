package com.valberex.core.app.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Serialized form holding one required, non-null email.
 */
@Serializable
internal data class ValidateEmailRequestDto(
    val email: String,
)
