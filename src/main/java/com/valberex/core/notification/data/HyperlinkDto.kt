package com.valberex.core.notification.data

import kotlinx.serialization.Serializable

/**
 * Both fields are required; a null or missing label or url fails decoding.
 */
@Serializable
internal data class HyperlinkDto(
    val label: String,
    val url: String,
)
