package com.valberex.core.settings.data

import kotlinx.serialization.Serializable

/**
 * Each group name carries its own FAQ list, which may be empty.
 */
@Serializable
data class FaqGroupDto(
    val group: String,
    val faqs: List<FaqDto>
)
