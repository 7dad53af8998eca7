package app.g1

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination.Companion.hasRoute
import app.f3.Launcher
import app.navigation.routes.SettingsNavAction
import app.navigation.routes.SettingsViewModel
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A settings menu entry (SettingsNavAction) the settings view model emits opens its destination. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class SettingsMenuTest {
    @Test
    fun menuEntryNavigates() {
        val app = Launcher()
        app.start()
        app.nav.navigate(AppRoute.Settings.All)
        app.settle()
        val viewModel = androidx.lifecycle.ViewModelProvider(app.nav.currentBackStackEntry!!)[SettingsViewModel::class.java]
        viewModel.viewModelScope.launch { viewModel.events.emit(SettingsNavAction.General) }
        app.settle()
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.Settings.General::class))
        app.activity.close()
        app.stop()
    }
}
