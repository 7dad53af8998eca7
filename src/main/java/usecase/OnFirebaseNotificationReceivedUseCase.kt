package usecase

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage

/**
 * Shows a push message that arrives while the app runs (ValberexFirebaseMessagingService): its
 * title and text as a system notification on the channel the message names (one of those the
 * start registers, else [PUSH_CHANNEL_ID]) that opens the app with the message's click action and
 * its data as the launching intent's extras, as Firebase does for a message that arrives in the
 * background (the notification detail route's deep link matches the action and reads its
 * "messageDetailId" from there). The activity is started anew (no single-top delivery), as the
 * graph takes a deep link only when it is set. A message without a notification part, or a
 * missing notification permission, shows nothing.
 * A reading: no file shows more.
 */
class OnFirebaseNotificationReceivedUseCase(private val app: Context) {

    fun execute(message: RemoteMessage) {
        val notification = message.notification ?: return
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val manager = NotificationManagerCompat.from(app)
        val channelId = notification.channelId?.takeIf { manager.getNotificationChannel(it) != null } ?: PUSH_CHANNEL_ID
        if (channelId == PUSH_CHANNEL_ID) manager.createNotificationChannel(
            NotificationChannelCompat.Builder(PUSH_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(PUSH_CHANNEL_ID)
                .build()
        )
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        notification.clickAction?.let { launch?.setAction(it) }
        for ((key, value) in message.data) {
            launch?.putExtra(key, value)
        }
        val builder = NotificationCompat.Builder(app, channelId)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setSmallIcon(app.applicationInfo.icon)
            .setAutoCancel(true)
        if (launch != null) {
            builder.setContentIntent(
                PendingIntent.getActivity(app, message.messageId.hashCode(), launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
        manager.notify(message.messageId.hashCode(), builder.build())
    }

    companion object {
        /** The channel of a push message that names none the app has. A guess: no file names it. */
        const val PUSH_CHANNEL_ID = "push"
    }
}
