package app.notification2

import app.notification.cache.HyperlinkEntity
import app.notification.cache.NotificationEntity
import com.valberex.core.notification.data.NotificationDto

/** A fetched notification as the cache keeps it: the fields one for one (AppUtils' toNotificationEntity maps them so). */
internal fun NotificationDto.toNotification(): NotificationEntity =
    NotificationEntity(id, imageUrl, title, message, timestamp, hyperlink?.let { HyperlinkEntity(it.label, it.url) })
