/*
 * Stores one message for the signed-in owner at the test backend before start. It then walks
 * through Settings, Notifications and the message's title, and waits for the detail destination
 * showing the body. The route decoded from the back stack entry must carry the backend's id, which
 * ties the opened detail to the tapped message.
 */
package app.notifications

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.jobs.Launcher
import app.settingsmenu.openSettings
import app.settingsmenu.tap
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings, Notifications: the backend's message for the signed-in user shows; a tap opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class NotificationListTest {
    @Test
    fun servedMessageShowsAndOpensItsDetail() {
        val app = Launcher()
        val (ownerId, _) = app.signInOwner()
        // Added before start, so the list can show it the first time it opens.
        val id = app.backend.addMessage(ownerId, "Service due", "Book a check-up")
        app.start()
        app.openSettings()
        app.tap("Notifications")
        app.tap("Service due")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Settings.Notification.Detail::class) && "Book a check-up" in app.texts() }
        // toRoute decodes the typed route arguments of the current back stack entry.
        assertEquals(id, app.nav.currentBackStackEntry!!.toRoute<AppRoute.Settings.Notification.Detail>().id)
        assertTrue(app.texts().toString(), "Book a check-up" in app.texts())
        app.activity.close()
        app.stop()
    }
}
