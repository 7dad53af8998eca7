package app.f6

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.dashboard.MetricType
import app.dashboard.MetricValue
import app.dashboard2.DashboardViewModel
import app.di.PrefKeys
import app.di.StoreHolder
import app.f3.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination.Companion.hasRoute
import app.dashboard3.SelectPropertyEffect
import app.dashboard3.DashboardViewModel as PickerViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main dashboard, opened from the app's start, shows once its sources have values, with its set slots' metrics (the clock; the cadence, which no vehicle gives here). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class DashboardPropertiesTest {
    @Test
    fun theMainDashboardShowsItsSlotsMetrics() {
        val app = Launcher()
        runBlocking { (app.component.storeHolderProvider.get() as StoreHolder).store.edit {
            it[PrefKeys.fieldNameA] = "clock"
            it[PrefKeys.fieldNameB] = "cadence"
        } }
        app.start()
        app.nav.navigate(AppRoute.Dashboard)
        app.settle()
        val viewModel = ViewModelProvider(app.nav.currentBackStackEntry!!)[DashboardViewModel::class.java]
        app.settleUntil { viewModel.uiState.value.isInitialized && viewModel.uiState.value.properties.isNotEmpty() }
        val state = viewModel.uiState.value
        assertTrue(state.isInitialized)
        assertEquals(listOf(MetricType.Clock, MetricType.Cadence), state.properties.map { ((it as IndexedValue<*>).value as MetricValue).type })
        app.activity.close()
        app.stop()
    }

    /** A metric picked for a slot in the dashboard's property picker shows in that slot. */
    @Test
    fun aPickedMetricShowsInItsSlot() {
        val app = Launcher()
        app.start()
        app.nav.navigate(AppRoute.Dashboard.SelectProperty(0))
        app.settle()
        val picker = ViewModelProvider(app.nav.currentBackStackEntry!!)[PickerViewModel::class.java]
        picker.viewModelScope.launch { SelectPropertyEffect(picker, MetricType.Clock).invoke(this) }
        app.settleUntil { !app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.SelectProperty::class) }
        app.nav.navigate(AppRoute.Dashboard)
        app.settle()
        val viewModel = ViewModelProvider(app.nav.currentBackStackEntry!!)[DashboardViewModel::class.java]
        app.settleUntil { viewModel.uiState.value.properties.isNotEmpty() }
        assertEquals(listOf(MetricType.Clock), viewModel.uiState.value.properties.map { ((it as IndexedValue<*>).value as MetricValue).type })
        app.activity.close()
        app.stop()
    }
}
