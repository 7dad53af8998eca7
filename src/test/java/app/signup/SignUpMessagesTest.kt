package app.signup

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.api.SessionApi
import app.dragger.R as ResetR
import app.jobs.Launcher
import app.welcome.tap
import app.welcome.type
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.remote.dto.SessionRequestDto
import com.valberex.core.app.presentation.navigation.AppRoute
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

/**
 * Sign-up from Welcome to the signed-in start, by taps and typing. Its refusals each show the first
 * commit's message (the resource's text, here its name), not the error's class: an empty and an
 * unknown access code, a malformed email (the step stays), a short password and an empty name.
 * The birth-date step's back arrow goes back to the name step; a date picked, a gender chosen and
 * Next register the account and lead to the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class SignUpMessagesTest {
    @Test
    fun refusalsShowTheirMessagesAndTheStepsEndSignedUp() {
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
        assertTrue(app.nav.currentDestination!!.hasRoute(SignUpRoute.Email::class))
        app.type(0, "new@example.com")
        app.tap("Next")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SignUpRoute.Password::class) }
        assertEquals(SignUpRoute.Password(PairInfo.InvitationCode(code), true, "new@example.com"), app.nav.currentBackStackEntry!!.toRoute<SignUpRoute.Password>())
        app.type(0, "se1A")
        app.tap("Next")
        shows(ResetR.string.ob_processing_rate_limited)
        app.type(0, "secret1A")
        app.tap("Next")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SignUpRoute.Name::class) }
        app.tap("Next")
        shows(2131886587)
        app.type(0, "Rider")
        app.tap("Next")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SignUpRoute.BirthDate::class) }
        // The top bar's back arrow: its only button with no text.
        app.clickables().first { SemanticsProperties.Text !in it.config }.config[SemanticsActions.OnClick].action!!()
        app.settle()
        assertTrue(app.nav.currentDestination!!.route, app.nav.currentDestination!!.hasRoute(SignUpRoute.Name::class))
        app.tap("Next")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SignUpRoute.BirthDate::class) }
        // The date button opens the picker (on the month 20 years back): its first day (the day's
        // button reads its date), then OK.
        app.tap("-")
        fun dialogTap(label: Regex) = app.dialogClickables().first { (it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
            it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any(label::containsMatchIn) }
            .config[SemanticsActions.OnClick].action!!().also { app.settle() }
        dialogTap(Regex("(^|\\D)1(\\D|$)"))
        dialogTap(Regex("^OK$"))
        app.tap("Next")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SignUpRoute.Gender::class) }
        // The radio button beside "Female".
        val female = app.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Female" }.boundsInRoot
        app.clickables().first { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton && it.boundsInRoot.center.y in female.top..female.bottom }
            .config[SemanticsActions.OnClick].action!!()
        app.settle()
        app.tap("Next")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.Main::class) }
        assertTrue(app.nav.currentDestination!!.route, app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.Main::class))
        val session = runBlocking {
            (app.component.sessionApiProvider.get() as SessionApi)
                .createSession(SessionRequestDto(email = "new@example.com", password = "secret1A", notificationKey = "k"), "key")
        }
        assertEquals("Rider", session.user.name)
        app.activity.close()
        app.stop()
    }
}
