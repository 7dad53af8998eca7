/*
 * UI state for notification details; dateTime and imageUrl may be absent.
 */
package app.notification3

import java.time.LocalDateTime

data class NotificationDetailState(
    val title: String,
    val message: String,
    val dateTime: LocalDateTime?,
    val isInitialLoadingVisible: Boolean,
    val imageUrl: String?
)
