package app.f1

import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.navigation.NavHostController
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.ComposeActivity
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import com.valberex.core.pair.domain.PairInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The graph's sign-up birth-date step (BirthDateRouteComposable): its top bar's back (NavActionHandler case 0's Back) leaves the step. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class BirthDateBackTest {
    private fun settle() = repeat(4) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) }
    private fun find(groups: Iterable<androidx.compose.runtime.tooling.CompositionGroup>): NavHostController? = groups.firstNotNullOfOrNull { g ->
        g.data.firstOrNull { it is NavHostController } as NavHostController? ?: find(g.compositionGroups) }

    @Test
    fun backLeavesTheStep() {
        val dispatcher = AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable {})
        val compositions = HashSet<androidx.compose.runtime.tooling.CompositionData>()
        val activity = Robolectric.buildActivity(ComposeActivity::class.java).create()
        val view = activity.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        view.setTag(androidx.compose.ui.R.id.inspection_slot_table_set, compositions)
        activity.start().postCreate(null).resume().visible()
        settle()
        val nav = compositions.firstNotNullOf { find(it.compositionGroups) }
        val before = nav.currentBackStackEntry!!.destination.route
        nav.navigate(SignUpRoute.BirthDate(PairInfo.Serial("S1"), true, "r@example.com", "secret1A", "Rider"))
        settle()
        val clickable = (view.getChildAt(0) as androidx.compose.ui.node.RootForTest).semanticsOwner.getAllSemanticsNodes(true).filter { SemanticsActions.OnClick in it.config }
        clickable.minBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertEquals(before, nav.currentBackStackEntry!!.destination.route)
        activity.close()
    }
}
