package notification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import model.AppNotificationChannel

/**
 * Builds the notification of a foreground service or worker (AppComponent.createAppNotifier): on
 * the given channel, with the given icon or else the app's.
 */
class CreateSystemNotificationUseCase(private val app: Context) {
    operator fun invoke(channel: AppNotificationChannel, title: String, iconResId: Int? = null): Notification {
        // From API 26 a notification needs an existing channel, or a foreground start with it
        // fails. Creating a channel that exists changes only its name.
        NotificationManagerCompat.from(app).createNotificationChannel(
            NotificationChannelCompat.Builder(channel.name, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(title)
                .build()
        )
        return NotificationCompat.Builder(app, channel.name)
            .setContentTitle(title)
            .setSmallIcon(iconResId ?: app.applicationInfo.icon)
            .build()
    }
}
