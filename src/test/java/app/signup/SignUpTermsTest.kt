package app.signup

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.jobs.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.onboarding.data.RegisterUserRequestDto
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import com.valberex.core.pair.domain.PairInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-up from the welcome screen through an access code to the terms step, whose boxes and Next lead on to the email step. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class SignUpTermsTest {
    private fun Launcher.tap(label: String) {
        clickables().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == label }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /** From the launcher to the terms step with an owner's invite code: the launcher and the code. */
    private fun toTerms(): Pair<Launcher, String> {
        val app = Launcher()
        val code = runBlocking {
            val owner = app.vehicleApi.register(RegisterUserRequestDto("CHIP-8", null, "t@example.com", "secret1A", "Owner",
                "female", 0L, false, null), "unauthenticated_request").user
            app.vehicleApi.inviteVehicleUser(owner.id, owner.pairedVehicle!!.id).code
        }
        app.start()
        app.tap("Sign up")
        app.tap("Use an access code")
        app.tap("Enter the code")
        app.clickables().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(code))
        app.settle()
        app.tap("Submit")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SignUpRoute.Terms::class) }
        return app to code
    }

    @Test
    fun acceptedTermsLeadToTheEmailStep() {
        val (app, code) = toTerms()
        // The terms box, then the marketing box.
        app.clickables().filter { SemanticsProperties.ToggleableState in it.config }.forEach {
            it.config[SemanticsActions.OnClick].action!!()
            app.settle()
        }
        app.tap("Next")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SignUpRoute.Email::class) }
        assertEquals(SignUpRoute.Email(PairInfo.InvitationCode(code), true), app.nav.currentBackStackEntry!!.toRoute<SignUpRoute.Email>())
        app.activity.close()
        app.stop()
    }

    /** The terms box is the first commit's consent card: the terms text of the app's resources (string array 2130903042) beside its box. */
    @Test
    fun theTermsBoxShowsTheTermsText() {
        val (app, _) = toTerms()
        assertTrue(app.activity.get().resources.getStringArray(2130903042).joinToString("") in app.texts())
        app.activity.close()
        app.stop()
    }
}
