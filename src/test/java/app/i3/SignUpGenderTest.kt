package app.i3

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.api.SessionApi
import app.f3.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.remote.dto.SessionRequestDto
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import com.valberex.core.pair.domain.PairInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The graph's sign-up gender step: a gender picked and Next register the account and leave sign-up for the home route. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class SignUpGenderTest {
    @Test
    fun nextEndsSignUp() {
        val app = Launcher()
        app.start()
        app.nav.navigate(SignUpRoute.Gender(PairInfo.Serial("S1"), true, "g@example.com", "secret1A", "Rider", 631152000000L))
        app.settle()
        fun nodes() = app.clickables()
        nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }.config[SemanticsActions.OnClick].action!!()
        app.settle()
        // Next: the lowest clickable (below the choices).
        nodes().maxBy { it.boundsInRoot.bottom }.config[SemanticsActions.OnClick].action!!()
        app.settleUntil { app.nav.currentDestination?.hasRoute(AppRoute.Dashboard.Main::class) == true }
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.Main::class))
        val session = runBlocking {
            (app.component.sessionApiProvider.get() as SessionApi)
                .createSession(SessionRequestDto(email = "g@example.com", password = "secret1A", notificationKey = "k"), "key")
        }
        assertEquals("Rider", session.user.name)
        app.activity.close()
        app.stop()
    }
}
