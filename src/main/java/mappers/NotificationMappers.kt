/*
 * Converts a fetched notification into its stored row, passing each field through in the same
 * order.
 */
package mappers

import app.notification.cache.HyperlinkEntity
import app.notification.cache.NotificationEntity
import com.valberex.core.notification.data.NotificationDto

/**
 * A missing hyperlink stays null, and a present one becomes its own hyperlink entity.
 */
internal object NotificationMappers {
    /** The row a fetched notification is stored as. */
    @JvmStatic
    fun toEntity(dto: NotificationDto): NotificationEntity =
        NotificationEntity(
            dto.id,
            dto.imageUrl,
            dto.title,
            dto.message,
            dto.timestamp,
            dto.hyperlink?.let { HyperlinkEntity(it.label, it.url) },
        )
}
