/*
 * Drives a push message from receipt to the screen it opens. The messaging service receives a
 * RemoteMessage, and the posted notification's content intent becomes the launch intent or new
 * intent of the app under test. The test then waits for the notification detail screen with the
 * message body. One case delivers the tap on a fresh start, the other to an activity that is
 * already running. Both call followRestart, which relaunches the intent the activity started if
 * the navigation graph finished it.
 */
package app.notifications

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import app.jobs.Launcher
import com.google.firebase.messaging.RemoteMessage
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.ValberexFirebaseMessagingService
import com.valberex.core.app.presentation.navigation.AppRoute
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push message's tap opens the message, whether it starts the app or reaches it running (onNewIntent). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class NotificationDeepLinkTest {
    private val context = ApplicationProvider.getApplicationContext<App>()

    /** The message as the backend pushes it, received by the messaging service: its notification's tap. */
    private fun pushTap(id: Long): Intent {
        // Granted before the message arrives, so the missing runtime permission does not block the
        // posted notification.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The keys follow the FCM data format: the gcm.n fields form the notification part (title,
        // body, channel, click action), and messageDetailId carries the backend message id as a
        // string.
        val message = RemoteMessage(Bundle().apply {
            putString("google.message_id", "m$id")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Theft alarm")
            putString("gcm.n.body", "Your vehicle moved")
            putString("gcm.n.android_channel_id", "THEFT")
            putString("gcm.n.click_action", "com.valberex.ego.SHOW_MESSAGE")
            putString("messageDetailId", id.toString())
        })
        // The service is created through Robolectric so its lifecycle runs before
        // onMessageReceived is called directly.
        Robolectric.buildService(ValberexFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
        // Takes the last posted notification; the shadow of its PendingIntent gives the intent it
        // wraps, which is what a tap would send.
        return shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
    }

    /** The graph restarts its task for a new-task deep link (it finishes the activity): starts what it started, as the system does. */
    private fun Launcher.followRestart() {
        // A restart has happened only if the activity is finishing; otherwise the current activity
        // is kept as it is.
        if (!activity.get().isFinishing) return
        // nextStartedActivity returns the intent the finishing activity started, so that intent
        // becomes the launch intent of the fresh start.
        launchIntent = shadowOf(context).nextStartedActivity
        activity.close()
        start()
    }

    /**
     * Both the detail route and the body text are required, so a detail screen that has not loaded
     * the message does not count.
     */
    private fun Launcher.showsMessage(): Boolean =
        nav.currentDestination?.hasRoute(AppRoute.Settings.Notification.Detail::class) == true && "Your vehicle moved" in texts()

    @Test
    fun aTapOnAFreshStartOpensTheMessage() {
        val app = Launcher()
        val (ownerId, _) = app.signInOwner()
        // The message is stored at the backend first so its id goes into the intent, and the
        // intent is set before start so it is used as the launch intent.
        app.launchIntent = pushTap(app.backend.addMessage(ownerId, "Theft alarm", "Your vehicle moved"))
        app.start()
        app.followRestart()
        app.settleUntil { app.showsMessage() }
        assertTrue(app.texts().toString(), app.showsMessage())
        app.activity.close()
        app.stop()
    }

    @Test
    fun aTapReachingTheRunningAppOpensTheMessage() {
        val app = Launcher()
        val (ownerId, _) = app.signInOwner()
        app.start()
        // newIntent hands the tap to the running activity, as onNewIntent would receive it.
        app.activity.newIntent(pushTap(app.backend.addMessage(ownerId, "Theft alarm", "Your vehicle moved")))
        app.settle()
        app.followRestart()
        app.settleUntil { app.showsMessage() }
        assertTrue(app.texts().toString(), app.showsMessage())
        app.activity.close()
        app.stop()
    }
}
