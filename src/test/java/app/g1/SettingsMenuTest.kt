package app.g1

import android.os.Looper
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation.routes.SettingsNavAction
import app.navigation.routes.SettingsViewModel
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.ComposeActivity
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A settings menu entry (SettingsNavAction) the settings view model emits opens its destination. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class SettingsMenuTest {
    private fun settle() = repeat(4) { org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) }
    private fun find(groups: Iterable<CompositionGroup>): Any? =
        groups.firstNotNullOfOrNull { it.data.firstOrNull { d -> d is NavHostController } ?: find(it.compositionGroups) }

    @Test
    fun menuEntryNavigates() {
        val dispatcher = AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable {})
        val compositions = HashSet<androidx.compose.runtime.tooling.CompositionData>()
        val activity = Robolectric.buildActivity(ComposeActivity::class.java).create()
        activity.get().findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0).setTag(androidx.compose.ui.R.id.inspection_slot_table_set, compositions)
        activity.start().postCreate(null).resume().visible()
        settle()
        val nav = compositions.firstNotNullOf { find(it.compositionGroups) } as NavHostController
        nav.navigate(AppRoute.Settings.All)
        settle()
        val viewModel = androidx.lifecycle.ViewModelProvider(nav.currentBackStackEntry!!)[SettingsViewModel::class.java]
        viewModel.viewModelScope.launch { viewModel.events.emit(SettingsNavAction.General) }
        settle()
        assertTrue(nav.currentDestination!!.hasRoute(AppRoute.Settings.General::class))
        activity.close()
    }
}
