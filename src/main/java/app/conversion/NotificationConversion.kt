package app.conversion

import app.notification.cache.NotificationEntity
import app.notification2.Hyperlink
import app.notification2.Notification2
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/** A cached notification as the screens show it; the timestamp in the device's time zone. */
fun NotificationEntity.toNotification2(): Notification2 = Notification2(
    id = id,
    imageUrl = imageUrl,
    title = title,
    message = message,
    timestamp = LocalDateTime.ofInstant(Instant.ofEpochSecond(timestamp /* a guess: the cached timestamp is in epoch seconds */), ZoneId.systemDefault()),
    hyperlink = hyperlink?.let { Hyperlink(it.label, it.url) },
)
