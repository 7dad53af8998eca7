package com.valberex.core.app.presentation

import android.Manifest
import android.app.NotificationManager
import android.os.Bundle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import app.jobs.Launcher
import com.google.firebase.messaging.RemoteMessage
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push message that arrives while the app runs is posted on the channel it names; its tap opens the message's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class PushMessageTest {
    @Test
    fun aPushMessageIsPostedAndItsTapOpensTheMessage() {
        val app = Launcher()
        val context = ApplicationProvider.getApplicationContext<App>()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (ownerId, _) = app.signInOwner()
        val id = app.backend.addMessage(ownerId, "Theft alarm", "Your vehicle moved")
        app.start()

        // As the backend sends it: a notification part with the app's channel and click action, the message's id as data.
        val message = RemoteMessage(Bundle().apply {
            putString("google.message_id", "m1")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Theft alarm")
            putString("gcm.n.body", "Your vehicle moved")
            putString("gcm.n.android_channel_id", "THEFT")
            putString("gcm.n.click_action", "com.valberex.ego.SHOW_MESSAGE")
            putString("messageDetailId", id.toString())
        })
        val service = Robolectric.buildService(ValberexFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(message)
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("THEFT", posted.channelId)

        // Its tap opens the notification detail through the graph's deep link, with the message's id.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertTrue(app.nav.graph.matchDeepLink(NavDeepLinkRequest(tap))!!.destination.hasRoute(AppRoute.Settings.Notification.Detail::class))
        assertEquals(id.toString(), tap.getStringExtra("messageDetailId"))
        app.activity.close()
        app.stop()
    }
}
