package app.g1

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination.Companion.hasRoute
import app.f3.Launcher
import app.navigation.routes.SettingsEffect
import app.navigation.routes.SettingsNavAction
import app.navigation.routes.SettingsViewModel
import app.navigation.routes.ShowSnackbarMessage
import app.support.GarvoTia
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.theft_report.presentation.GarvoTiaRoute
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import subscription.state.VehicleStateOn

/**
 * The settings menu is the first commit's (SettingsNavGraphBuilder.show, ScreenRenderer.renderHomeScreen):
 * its view model's effects go through SnackbarEffectCollector, and a tapped row goes to its action entry.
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

    /** A tapped row hands its item to the view model, and the theft report's item (GarvoTia) opens the theft report. */
    @Test
    fun theftReportRowOpensTheReport() {
        val app = Launcher()
        app.start()
        app.nav.navigate(AppRoute.Settings.All)
        app.settle()
        val viewModel = androidx.lifecycle.ViewModelProvider(app.nav.currentBackStackEntry!!)[SettingsViewModel::class.java]
        viewModel.uiState.update { it.copy(items = listOf(GarvoTia(VehicleStateOn))) }
        app.settle()
        val row = app.clickables().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("GarvoTia") } }
        row.config[SemanticsActions.OnClick].action!!()
        app.settleUntil { app.nav.currentDestination!!.hasRoute(GarvoTiaRoute.Data::class) }
        assertTrue(app.nav.currentDestination!!.hasRoute(GarvoTiaRoute.Data::class))
        app.activity.close()
        app.stop()
    }
}
