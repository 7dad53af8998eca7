package app.signup

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.f3.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.onboarding.data.RegisterUserRequestDto
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import com.valberex.core.pair.domain.PairInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-up from the welcome screen through an access code to the terms step, whose boxes and Next lead on to the email step. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class SignUpTermsTest {
    @Test
    fun acceptedTermsLeadToTheEmailStep() {
        val app = Launcher()
        val code = runBlocking {
            val owner = app.vehicleApi.register(RegisterUserRequestDto("CHIP-8", null, "t@example.com", "secret1A", "Owner",
                "female", 0L, false, null), "unauthenticated_request").user
            app.vehicleApi.inviteVehicleUser(owner.id, owner.pairedVehicle!!.id).code
        }
        app.start()
        fun tap(label: String) {
            app.clickables().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == label }.config[SemanticsActions.OnClick].action!!()
            app.settle()
        }
        tap("Sign up")
        tap("Use an access code")
        tap("Enter the code")
        app.clickables().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(code))
        app.settle()
        tap("Submit")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SignUpRoute.Terms::class) }
        // The terms box, then the marketing box.
        app.clickables().filter { SemanticsProperties.ToggleableState in it.config }.forEach {
            it.config[SemanticsActions.OnClick].action!!()
            app.settle()
        }
        tap("Next")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SignUpRoute.Email::class) }
        assertEquals(SignUpRoute.Email(PairInfo.InvitationCode(code), true), app.nav.currentBackStackEntry!!.toRoute<SignUpRoute.Email>())
        app.activity.close()
        app.stop()
    }
}
