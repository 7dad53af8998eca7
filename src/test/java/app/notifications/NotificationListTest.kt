package app.notifications

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.f3.Launcher
import app.notification3.NotificationViewModel
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The notification list shows the backend's message for the signed-in user; a tap opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class NotificationListTest {
    @Test
    fun servedMessageShowsAndOpensItsDetail() {
        val app = Launcher()
        val (ownerId, _) = app.signInOwner()
        val id = app.backend.addMessage(ownerId, "Service due", "Book a check-up")
        app.start()
        app.nav.navigate(AppRoute.Settings.Notification.List)
        app.settleUntil { "Service due" in app.texts() }
        val card = app.clickables().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Service due" } }
        card.config[SemanticsActions.OnClick].action!!()
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Settings.Notification.Detail::class) }
        assertEquals(id, app.nav.currentBackStackEntry!!.toRoute<AppRoute.Settings.Notification.Detail>().id)
        val detail = androidx.lifecycle.ViewModelProvider(app.nav.currentBackStackEntry!!)[NotificationViewModel::class.java]
        app.settleUntil { detail.state.value.message.isNotEmpty() }
        assertEquals("Book a check-up", detail.state.value.message)
        app.activity.close()
        app.stop()
    }
}
