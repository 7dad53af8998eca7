package app.f6

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.di.PrefKeys
import app.di.StoreHolder
import app.f3.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.dashboard.Clock as ClockValue
import app.dashboard2.DashboardViewModel as MainDashboardViewModel

/** The main dashboard draws its slots' metrics as buttons; a tap on the clock's opens the property picker of the clock's slot. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class DashboardSlotsTest {
    @Test
    fun aSlotShowsItsValueAndATapOpensThePicker() {
        assertEquals(0, tapTheClock { it[PrefKeys.fieldNameA] = "clock" })
    }

    /** With slot B unset, the clock in slot C still opens slot C's picker. */
    @Test
    fun aSlotAfterAnUnsetOneOpensItsOwnPicker() {
        assertEquals(2, tapTheClock { it[PrefKeys.fieldNameA] = "cadence"; it[PrefKeys.fieldNameC] = "clock" })
    }

    /** Stores the slots, opens the dashboard from the start, taps the clock's button: the picker's slot index. */
    private fun tapTheClock(slots: (MutablePreferences) -> Unit): Int {
        val app = Launcher()
        runBlocking { (app.component.storeHolderProvider.get() as StoreHolder).store.edit { slots(it) } }
        app.start()
        app.nav.navigate(AppRoute.Dashboard)
        app.settle()
        val viewModel = ViewModelProvider(app.nav.currentBackStackEntry!!)[MainDashboardViewModel::class.java]
        app.settleUntil { viewModel.uiState.value.isInitialized && viewModel.uiState.value.properties.isNotEmpty() }
        app.settle()
        val clock = viewModel.uiState.value.properties.map { (it as IndexedValue<*>).value }.filterIsInstance<ClockValue>().single().value
        app.clickables().first { clock in it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString() }
            .config[SemanticsActions.OnClick].action!!()
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.SelectProperty::class) }
        val index = app.nav.currentBackStackEntry!!.toRoute<AppRoute.Dashboard.SelectProperty>().propertyIndex
        app.activity.close()
        app.stop()
        return index
    }
}
