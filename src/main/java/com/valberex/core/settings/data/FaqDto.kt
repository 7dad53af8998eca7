package com.valberex.core.settings.data

import kotlinx.serialization.Serializable

/**
 * No field has a default, so a payload missing any of them fails to decode.
 */
@Serializable
data class FaqDto(
    val id: Long,
    val question: String,
    val answer: String
)
