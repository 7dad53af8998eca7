package com.valberex.core.notification.data

import kotlinx.serialization.Serializable

/**
 * cursorNext defaults to null, so its key may be absent; data may be empty.
 */
@Serializable
internal data class NotificationListDto(
    val data: List<NotificationDto>,
    val cursorNext: String? = null,
)
