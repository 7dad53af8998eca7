/*
 * Tests redeeming a referral key from Welcome's referral key screen against the launcher's local
 * backend, which knows only FRIEND1. Each test seeds the backend before `start()`, then drives the
 * screen by firing semantics actions on its nodes and settles the launcher after each one. The
 * first test uses its own `tap`, so it settles explicitly. The second uses the package's `tap` and
 * `type` extensions, which settle for it. Both close the activity before stopping the launcher.
 */
package app.welcome

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination.Companion.hasRoute
import app.jobs.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Welcome's referral key: a key the server knows, typed and sent, is redeemed and the screen goes back to Welcome (WelcomeRedirectEffect). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class ReferralKeyTest {
    @Test
    fun aKnownKeyGoesBackToWelcome() {
        val app = Launcher()
        // The key must be added before start so the backend already holds it when Continue sends
        // it.
        app.backend.addReferralKey("FRIEND1")
        app.start()
        // Matches the clickable whose joined text equals the label exactly. Unlike the package's
        // `Launcher.tap`, it does not settle afterwards.
        fun tap(label: String) = app.clickables().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == label }
            .config[SemanticsActions.OnClick].action!!()
        tap("Referral key")
        app.settle()
        // The first node that accepts SetText is the screen's only key field. Typing goes through
        // the semantics action, not key events.
        app.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("FRIEND1"))
        app.settle()
        tap("Continue")
        // The assertion after this wait is what fails the test if Welcome was never reached.
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Welcome::class) }
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.Welcome::class))
        app.activity.close()
        app.stop()
    }

    /** No key typed: Continue waits (nothing sent); an unknown key, twice, shows the server's error and Continue comes back each time. */
    @Test
    fun anEmptyKeyIsNotSentAndTheScreenStaysUsableAfterErrors() {
        val app = Launcher()
        app.backend.addReferralKey("FRIEND1")
        app.start()
        app.tap("Referral key")
        fun continueButton() = app.clickables().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Continue" }
        // With the field still empty, Continue carries Disabled, so nothing can be sent.
        assertTrue(SemanticsProperties.Disabled in continueButton().config)
        // Two unknown keys in a row check that the screen recovers after every error, not just the
        // first one.
        for (key in listOf("NOPE1", "NOPE2")) {
            app.type(0, key)
            app.tap("Continue")
            // Waits for both the 404 text and the Continue label, so the button is checked only
            // once it is shown again.
            app.settleUntil { app.texts().any { "HTTP 404" in it } && "Continue" in app.texts() }
            // The message lists every text on screen if the error is missing.
            assertTrue(app.texts().toString(), app.texts().any { "HTTP 404" in it })
            assertTrue(SemanticsProperties.Disabled !in continueButton().config)
        }
        // `type` replaces the field's text, so NOPE2 is gone before FRIEND1 is sent.
        app.type(0, "FRIEND1")
        app.tap("Continue")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Welcome::class) }
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.Welcome::class))
        app.activity.close()
        app.stop()
    }
}
