/*
 * Navigates straight to the home-screen setting and fires the click action of the entry whose only
 * text is "Map". It then waits until the setting's view model reports MAP as selected. The view
 * model is taken from the current back stack entry, so it is the instance already created for that
 * entry.
 */
package settingshome

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.jobs.Launcher
import app.support.HomeScreenType
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home screen setting offers the four home screens; a tapped one is stored and read back as the chosen one. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class HomeScreenSettingTest {
    @Test
    fun tappedHomeScreenIsStored() {
        val app = Launcher()
        app.start()
        app.nav.navigate(AppRoute.Settings.General.HomeScreen)
        app.settle()
        // The Text semantics value is a list of strings; joined, it equals "Map" only when that is
        // the clickable's sole text.
        app.clickables().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Map" }
            .config[SemanticsActions.OnClick].action!!()
        // ViewModelProvider on the current entry returns the view model already stored for that
        // entry instead of creating a new one.
        val viewModel = androidx.lifecycle.ViewModelProvider(app.nav.currentBackStackEntry!!)[SettingsHomeViewModel::class.java]
        // Waits because the store and read-back reach the state only after further work has
        // settled.
        app.settleUntil { viewModel.state.value.selectedHomeScreen == HomeScreenType.MAP }
        assertEquals(HomeScreenType.MAP, viewModel.state.value.selectedHomeScreen)
        app.activity.close()
        app.stop()
    }
}
