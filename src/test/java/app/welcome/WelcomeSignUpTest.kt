/*
 * Opens the app on Welcome, fires OnClick on the node labelled Sign up, and waits until the
 * current destination lies inside the sign-up graph. The navigation target is a graph, so the
 * check walks the destination's hierarchy rather than the destination itself.
 */
package app.welcome

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import app.jobs.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Welcome's sign-up button hands SignUp to the first commit's welcome navigation (NavActionHandler kind 6), which opens sign-up. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class WelcomeSignUpTest {
    @Test
    fun signUpOpensSignUp() {
        val app = Launcher()
        app.start()
        app.clickables().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Sign up" }
            .config[SemanticsActions.OnClick].action!!()
        // Navigating to SignUpRoute lands on its start destination, PairRoute.Scan(false), so only
        // a parent in the hierarchy carries SignUpRoute.
        app.settleUntil { app.nav.currentDestination!!.hierarchy.any { it.hasRoute(SignUpRoute::class) } }
        assertTrue(app.nav.currentDestination!!.hierarchy.any { it.hasRoute(SignUpRoute::class) })
        app.activity.close()
        app.stop()
    }
}
