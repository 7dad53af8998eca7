package app.g1

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination.Companion.hasRoute
import app.f3.Launcher
import app.navigation.routes.SettingsEffect
import app.navigation.routes.SettingsNavAction
import app.navigation.routes.SettingsViewModel
import app.navigation.routes.ShowSnackbarMessage
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings menu is the first commit's (SettingsNavGraphBuilder.show, ScreenRenderer.renderHomeScreen):
 * its view model's effects go through SnackbarEffectCollector.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class SettingsMenuTest {
    /** From the start, opens the menu and lets its view model emit [effect]. */
    private fun emitAtMenu(effect: SettingsEffect) = Launcher().also { app ->
        app.start()
        app.nav.navigate(AppRoute.Settings.All)
        app.settle()
        val viewModel = androidx.lifecycle.ViewModelProvider(app.nav.currentBackStackEntry!!)[SettingsViewModel::class.java]
        viewModel.viewModelScope.launch { viewModel.events.emit(effect) }
    }

    /** A menu entry (SettingsNavAction) opens its destination (NavActionHandler kind 11). */
    @Test
    fun menuEntryNavigates() {
        val app = emitAtMenu(SettingsNavAction.General)
        app.settle()
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.Settings.General::class))
        app.activity.close()
        app.stop()
    }

    /** The snackbar message shows in the menu's scaffold. */
    @Test
    fun snackbarMessageShows() {
        val app = emitAtMenu(ShowSnackbarMessage)
        val message = app.activity.get().getString(2131886615)
        app.settleUntil { message in app.texts() }
        assertTrue(message in app.texts())
        app.activity.close()
        app.stop()
    }
}
