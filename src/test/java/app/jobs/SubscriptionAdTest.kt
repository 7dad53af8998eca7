/*
 * Opens the Settings tab's ad sheet twice: once to close it and once to follow its offer. The
 * local openAdAndTap opens the sheet and taps one of its buttons by label, and each round waits
 * for the navigation to settle before asserting. The Close round must land back on Settings.All,
 * so that the second round can open the ad again from the menu.
 */
package app.jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.subscription.presentation.SubscriptionRoute
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings menu's ad entry (the Settings tab, then "Subscription offer") opens the subscription ad sheet: its Close goes back to the menu, its
 * offer opens the subscription's info (the paywall).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class SubscriptionAdTest {
    @Test
    fun adSheetClosesOrOpensTheOffer() {
        val app = Launcher()
        app.signInOwner()
        app.start()
        // The Settings tab is tapped by its title text, the same text MainScreenTest pairs with
        // the Settings graph.
        app.tap("string_7f120154")
        fun openAdAndTap(label: String) {
            app.tap("Subscription offer")
            // Kept as a lambda so that every poll reads the current semantics tree; a node found
            // earlier could be out of date after recomposition.
            val button = { app.clickables().firstOrNull { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
            // Waits for both conditions, since the route can be Ad before the sheet's buttons are
            // laid out.
            app.settleUntil { app.nav.currentDestination!!.hasRoute(SubscriptionRoute.Ad::class) && button() != null }
            button()!!.config[SemanticsActions.OnClick].action!!()
        }
        openAdAndTap("Close")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Settings.All::class) }
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.Settings.All::class))
        openAdAndTap("See the offer")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SubscriptionRoute.Info::class) }
        assertTrue(app.nav.currentDestination!!.hasRoute(SubscriptionRoute.Info::class))
        app.activity.close()
        app.stop()
    }
}
