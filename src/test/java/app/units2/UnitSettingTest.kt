/*
 * Inserts a trip row straight into the local database before the app starts. It then selects miles
 * on the unit screen and checks both the screen's state and the trip list's distance. The row's
 * 1609.344 m is exactly one mile, so the list must hold RouteCost(1.0, ImperialUnit).
 */
package app.units2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.paging.compose.LazyPagingItems
import app.dashboard.RouteCost
import app.jobs.Launcher
import app.location.Trip
import app.model.ImperialUnit
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.app.presentation.navigation.AppRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Miles tapped in the unit setting is stored and read back as the selected unit, and the trip list shows its distances in miles. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class UnitSettingTest {
    @Test
    fun milesIsStoredAndTripsShowInMiles() {
        val app = Launcher()
        (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase.execSQL(
            "INSERT INTO TripEntity (id, eventId, startTimeSeconds, distance, durationSeconds) VALUES (?, ?, ?, ?, ?)",
            arrayOf<Any>(1L, 0L, 1_000L, 1609.344, 60L))
        app.start()
        app.nav.navigate(AppRoute.Settings.General.Unit)
        app.settle()
        val miles = app.activity.get().getString(2131886685)
        // first picks the first clickable whose joined text contains the miles label.
        app.clickables().first { miles in it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString() }
            .config[SemanticsActions.OnClick].action!!()
        // The screen's state is read from the store (InitialSettingsLoader), so it shows what was saved.
        val viewModel = ViewModelProvider(app.nav.currentBackStackEntry!!)[UnitsViewModel::class.java]
        // The state changes only after the store is written, so this waits before asserting.
        app.settleUntil { (viewModel.uiState.value as SettingsUnitState).distanceUnit == ImperialUnit }
        assertEquals(ImperialUnit, (viewModel.uiState.value as SettingsUnitState).distanceUnit)
        app.nav.navigate(AppRoute.Activity)
        app.settle()
        // The paging items are read from the composition itself, not from rendered text.
        val trips = app.find { it is LazyPagingItems<*> } as LazyPagingItems<*>
        // Paging loads asynchronously, so both the item count and the unit are awaited before the
        // item is read.
        app.settleUntil { trips.itemCount == 1 && (trips[0] as Trip).distance?.unit == ImperialUnit }
        assertEquals(RouteCost(1.0, ImperialUnit), (trips[0] as Trip).distance)
        app.activity.close()
        app.stop()
    }
}
