package com.valberex.core.app.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Decoding fails if available is absent, since it has no default.
 */
@Serializable
internal data class ValidateEmailResponseDto(
    val available: Boolean,
)
