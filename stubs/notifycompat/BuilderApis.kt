// Stands in for AndroidX's per-API notification builder helpers (NotificationCompatBuilder's
// ApiNNImpl classes) under the shrunk names; each hands on to the platform builder.
package notifycompat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Icon
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews

/**
 * Each method hands its call unchanged to the platform Notification.Builder or
 * Notification.Action.Builder, and the objects group the methods by the lowest platform level
 * their calls exist at: everything in BuilderApi20 needs level 20, BuilderApi31 needs 31, and so
 * on. As in AndroidX, nothing here checks the running level, so a caller must check it first,
 * because an older device fails at run time. Unlike AndroidX's helpers, these objects carry no
 * RequiresApi mark.
 */
object BuilderApi20 {
    @JvmStatic fun addExtras(builder: Notification.Action.Builder, extras: Bundle): Notification.Action.Builder = builder.addExtras(extras)
    @JvmStatic fun addAction(builder: Notification.Builder, action: Notification.Action): Notification.Builder = builder.addAction(action)
    @JvmStatic fun build(builder: Notification.Action.Builder): Notification.Action = builder.build()
    @JvmStatic fun setLocalOnly(builder: Notification.Builder, localOnly: Boolean): Notification.Builder = builder.setLocalOnly(localOnly)
    @JvmStatic fun setGroup(builder: Notification.Builder, group: String?): Notification.Builder = builder.setGroup(group)
    @JvmStatic fun setSortKey(builder: Notification.Builder, sortKey: String?): Notification.Builder = builder.setSortKey(sortKey)
    @JvmStatic fun setGroupSummary(builder: Notification.Builder, summary: Boolean): Notification.Builder = builder.setGroupSummary(summary)
}

object BuilderApi21 {
    @JvmStatic fun setCategory(builder: Notification.Builder, category: String?): Notification.Builder = builder.setCategory(category)
    @JvmStatic fun setColor(builder: Notification.Builder, color: Int): Notification.Builder = builder.setColor(color)
    @JvmStatic fun setVisibility(builder: Notification.Builder, visibility: Int): Notification.Builder = builder.setVisibility(visibility)
    @JvmStatic fun setPublicVersion(builder: Notification.Builder, notification: Notification?): Notification.Builder =
        builder.setPublicVersion(notification)
    @JvmStatic fun setSound(builder: Notification.Builder, sound: Uri?, attributes: AudioAttributes?): Notification.Builder =
        builder.setSound(sound, attributes)
    @Suppress("DEPRECATION")
    @JvmStatic fun addPerson(builder: Notification.Builder, uri: String): Notification.Builder = builder.addPerson(uri)
}

object BuilderApi23 {
    @JvmStatic fun setLargeIcon(builder: Notification.Builder, icon: Icon?): Notification.Builder = builder.setLargeIcon(icon)
    @JvmStatic fun newActionBuilder(icon: Icon?, title: CharSequence?, intent: PendingIntent?): Notification.Action.Builder =
        Notification.Action.Builder(icon, title, intent)
}

object BuilderApi24 {
    @JvmStatic fun setAllowGeneratedReplies(builder: Notification.Action.Builder, allow: Boolean): Notification.Action.Builder =
        builder.setAllowGeneratedReplies(allow)
    @JvmStatic fun setRemoteInputHistory(builder: Notification.Builder, history: Array<CharSequence>?): Notification.Builder =
        builder.setRemoteInputHistory(history)
    @JvmStatic fun setCustomContentView(builder: Notification.Builder, view: RemoteViews): Notification.Builder = builder.setCustomContentView(view)
    @JvmStatic fun setCustomBigContentView(builder: Notification.Builder, view: RemoteViews): Notification.Builder =
        builder.setCustomBigContentView(view)
}

object BuilderApi26 {
    @JvmStatic fun newBuilder(context: Context, channelId: String?): Notification.Builder = Notification.Builder(context, channelId)
    @JvmStatic fun setBadgeIconType(builder: Notification.Builder, type: Int): Notification.Builder = builder.setBadgeIconType(type)
    @JvmStatic fun setSettingsText(builder: Notification.Builder, text: CharSequence?): Notification.Builder = builder.setSettingsText(text)
    @JvmStatic fun setShortcutId(builder: Notification.Builder, id: String?): Notification.Builder = builder.setShortcutId(id)
    @JvmStatic fun setTimeoutAfter(builder: Notification.Builder, durationMs: Long): Notification.Builder = builder.setTimeoutAfter(durationMs)
    @JvmStatic fun setGroupAlertBehavior(builder: Notification.Builder, behavior: Int): Notification.Builder =
        builder.setGroupAlertBehavior(behavior)
    @JvmStatic fun setColorized(builder: Notification.Builder, colorized: Boolean): Notification.Builder = builder.setColorized(colorized)
}

object BuilderApi28 {
    @JvmStatic fun setSemanticAction(builder: Notification.Action.Builder, action: Int): Notification.Action.Builder =
        builder.setSemanticAction(action)
}

object BuilderApi29 {
    @JvmStatic fun setContextual(builder: Notification.Action.Builder, contextual: Boolean): Notification.Action.Builder =
        builder.setContextual(contextual)
    @JvmStatic fun setAllowSystemActions(builder: Notification.Builder, allow: Boolean): Notification.Builder =
        builder.setAllowSystemGeneratedContextualActions(allow)
    @JvmStatic fun setBubbleMetadata(builder: Notification.Builder, metadata: Notification.BubbleMetadata?): Notification.Builder =
        builder.setBubbleMetadata(metadata)
}

object BuilderApi31 {
    @JvmStatic fun setAuthenticationRequired(builder: Notification.Action.Builder, required: Boolean): Notification.Action.Builder =
        builder.setAuthenticationRequired(required)
}
