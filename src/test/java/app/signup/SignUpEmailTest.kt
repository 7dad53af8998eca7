package app.signup

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.f3.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import com.valberex.core.pair.domain.PairInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The graph's sign-up email step: a malformed email stays with its error; a free one goes on to the password step. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class SignUpEmailTest {
    @Test
    fun emailIsCheckedBeforeThePasswordStep() {
        val app = Launcher()
        app.start()
        val pairInfo = PairInfo.Serial("S1")
        app.nav.navigate(SignUpRoute.Email(pairInfo, true))
        app.settle()
        fun submit(email: String) {
            app.clickables().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(email))
            app.settle()
            app.clickables().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Next" }
                .config[SemanticsActions.OnClick].action!!()
        }
        submit("rider-at-example")
        app.settle()
        assertTrue(app.clickables().first { SemanticsActions.SetText in it.config }.config.contains(SemanticsProperties.Error))
        submit("new@example.com")
        app.settleUntil { app.nav.currentDestination!!.hasRoute(SignUpRoute.Password::class) }
        assertEquals(SignUpRoute.Password(pairInfo, true, "new@example.com"), app.nav.currentBackStackEntry!!.toRoute<SignUpRoute.Password>())
        app.activity.close()
        app.stop()
    }
}
