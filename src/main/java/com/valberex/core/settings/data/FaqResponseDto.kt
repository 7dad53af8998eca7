package com.valberex.core.settings.data

import kotlinx.serialization.Serializable

/**
 * Groups arrive under a "data" key, and decoding fails if that key is missing.
 */
@Serializable
data class FaqResponseDto(
    val data: List<FaqGroupDto>
)
