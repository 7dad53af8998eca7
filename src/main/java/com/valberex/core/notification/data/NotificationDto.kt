package com.valberex.core.notification.data

import kotlinx.serialization.Serializable

/**
 * imageUrl and hyperlink may be null, but have no default, so their keys must be present.
 */
@Serializable
internal data class NotificationDto(
    val id: Long,
    val imageUrl: String?,
    val title: String,
    val message: String,
    val hyperlink: HyperlinkDto?,
    val timestamp: Long,
)
