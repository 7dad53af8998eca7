/*
 * Models one notification in the paged list; the image and link may be absent.
 */
package app.notification2

import java.time.LocalDateTime

data class Notification2(
    val id: Long,
    val imageUrl: String?,
    val title: String,
    val message: String,
    val timestamp: LocalDateTime,
    val hyperlink: Hyperlink?,
) {
    /**
     * Prints the type name as Notification, not Notification2.
     */
    override fun toString(): String =
        "Notification(id=$id, imageUrl=$imageUrl, title=$title, message=$message, timestamp=$timestamp, hyperlink=$hyperlink)"
}
