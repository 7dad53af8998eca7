/*
 * Cached notification data with an optional image URL and hyperlink.
 */
package app.notification.cache

data class NotificationEntity(
    val id: Long,
    val imageUrl: String?,
    val title: String,
    val message: String,
    val timestamp: Long,
    val hyperlink: HyperlinkEntity?,
)
