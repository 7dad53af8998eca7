/*
 * Opens the general settings by navigating straight to its route without signing in, then taps the
 * row labelled Display and waits until the navigation controller reaches that row's route.
 */
package app.settings.navigation

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.jobs.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The general settings screen is the first commit's (ScreenRenderer.renderNavHost): a row's event
 * goes through SettingsRouteCollector to the row's screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class GeneralSettingsTest {
    @Test
    fun displayRowOpensDisplay() {
        val app = Launcher()
        app.start()
        // Navigating straight to the route skips the settings menu, so only the row's own click
        // decides where the app goes next.
        app.nav.navigate(AppRoute.Settings.General)
        app.settle()
        // first throws if no clickable node's joined text is exactly Display, so a missing row
        // fails here.
        app.clickables().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Display" }
            .config[SemanticsActions.OnClick].action!!()
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Settings.General.Display::class) }
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.Settings.General.Display::class))
        app.activity.close()
        app.stop()
    }
}
