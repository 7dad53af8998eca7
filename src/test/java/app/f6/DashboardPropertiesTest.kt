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
        assertEquals(listOf(MetricType.Clock, MetricType.Cadence), state.properties.map { (it as MetricValue).type })
        app.activity.close()
        app.stop()
    }
}
