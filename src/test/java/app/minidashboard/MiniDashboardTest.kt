package app.minidashboard

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.jobs.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A signed-in owner opens the map by its tab: the mini dashboard shows below it; its Start, with no
 * location permission granted, opens the location permission sheet, which Back closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class MiniDashboardTest {
    @Test
    fun theMapTabShowsTheMiniDashboardWhoseStartAsksForLocation() {
        val app = Launcher()
        app.signInOwner()
        app.start()
        tap(app, MAP_TAB)
        app.settleUntil { "Start" in app.texts() }
        tap(app, "Start")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.LocationPermission::class) }
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.LocationPermission::class))
        // Back closes the sheet and stays in the app.
        app.activity.get().onBackPressedDispatcher.onBackPressed()
        app.settleUntil { !app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.LocationPermission::class) }
        assertFalse(app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.LocationPermission::class))
        assertFalse(app.activity.get().isFinishing)
        app.activity.close()
        app.stop()
    }

    companion object {
        /** The tab bar's Map tab (its title, the route title's resource name). */
        const val MAP_TAB = "string_7f120153"

        fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

        /** Taps the clickable that shows [text], once it shows. */
        fun tap(app: Launcher, text: String) {
            app.settleUntil { app.clickables().any { text in texts(it) } }
            assertTrue("$text in ${app.texts()}", app.clickables().any { text in texts(it) })
            app.clickables().first { text in texts(it) }.config[SemanticsActions.OnClick].action!!()
            app.settle()
        }
    }
}
