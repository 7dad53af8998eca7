package app.signup

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.NavDestination.Companion.hasRoute
import app.dragger.R as ResetR
import app.f3.Launcher
import app.welcome.tap
import app.welcome.type
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.onboarding.data.RegisterUserRequestDto
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sign-up's refusals from Welcome on, each shown as the first commit's message (the resource's text,
 * here its name), not the error's class: an empty and an unknown access code, a malformed email,
 * a short password and an empty name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class SignUpMessagesTest {
    @Test
    fun refusalsShowTheirMessages() {
        val app = Launcher()
        val code = runBlocking {
            val owner = app.vehicleApi.register(RegisterUserRequestDto("CHIP-8", null, "t@example.com", "secret1A", "Owner",
                "female", 0L, false, null), "k").user
            app.vehicleApi.inviteVehicleUser(owner.id, owner.pairedVehicle!!.id).code
        }
        app.start()
        val res = app.activity.get().resources
        fun shows(id: Int) = app.settleUntil { res.getString(id) in app.texts() }.let { assertTrue(app.texts().toString(), res.getString(id) in app.texts()) }
        app.tap("Sign up")
        app.tap("Use an access code")
        app.tap("Enter the code")
        app.tap("Submit")
        shows(2131886587)
        app.type(0, "NOPE00")
        app.tap("Submit")
        shows(2131886588)
        app.type(0, code)
        app.tap("Submit")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SignUpRoute.Terms::class) }
        app.clickables().filter { SemanticsProperties.ToggleableState in it.config }.forEach {
            it.config[SemanticsActions.OnClick].action!!()
            app.settle()
        }
        app.tap("Next")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SignUpRoute.Email::class) }
        app.type(0, "rider-at-example")
        app.tap("Next")
        shows(2131886286)
        app.type(0, "new@example.com")
        app.tap("Next")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SignUpRoute.Password::class) }
        app.type(0, "se1A")
        app.tap("Next")
        shows(ResetR.string.ob_processing_rate_limited)
        app.type(0, "secret1A")
        app.tap("Next")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SignUpRoute.Name::class) }
        app.tap("Next")
        shows(2131886587)
        app.activity.close()
        app.stop()
    }
}
