package app.f1

import androidx.compose.ui.semantics.SemanticsActions
import app.f3.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import com.valberex.core.pair.domain.PairInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The graph's sign-up birth-date step (BirthDateRouteComposable): its top bar's back (NavActionHandler case 0's Back) leaves the step. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class BirthDateBackTest {
    @Test
    fun backLeavesTheStep() {
        val app = Launcher()
        app.start()
        val before = app.nav.currentBackStackEntry!!.destination.route
        app.nav.navigate(SignUpRoute.BirthDate(PairInfo.Serial("S1"), true, "r@example.com", "secret1A", "Rider"))
        app.settle()
        val clickable = app.clickables()
        clickable.minBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!()
        app.settle()
        assertEquals(before, app.nav.currentBackStackEntry!!.destination.route)
        app.activity.close()
        app.stop()
    }
}
