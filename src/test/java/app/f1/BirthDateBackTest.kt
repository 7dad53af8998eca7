package app.f1

import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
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
        val view = app.activity.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val before = app.nav.currentBackStackEntry!!.destination.route
        app.nav.navigate(SignUpRoute.BirthDate(PairInfo.Serial("S1"), true, "r@example.com", "secret1A", "Rider"))
        app.settle()
        val clickable = (view.getChildAt(0) as androidx.compose.ui.node.RootForTest).semanticsOwner.getAllSemanticsNodes(true).filter { SemanticsActions.OnClick in it.config }
        clickable.minBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!()
        app.settle()
        assertEquals(before, app.nav.currentBackStackEntry!!.destination.route)
        app.activity.close()
        app.stop()
    }
}
