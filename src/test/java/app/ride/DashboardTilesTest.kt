package app.ride

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.di.PrefKeys
import app.di.StoreHolder
import app.jobs.Launcher
import app.jobs.startLinked
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An owner whose module is linked from the start (ModuleLink.startLinked) starts the app: the
 * dashboard shows the vehicle's assist level and the slots' tiles; a tap on the clock's tile opens
 * the property picker of its slot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class DashboardTilesTest {
    @Test
    fun theTilesShowAndATapPicksTheSlotsProperty() {
        val app = Launcher()
        try {
            app.signInOwner()
            runBlocking { (app.component.storeHolderProvider.get() as StoreHolder).store.edit {
                it[PrefKeys.fieldNameA] = "cadence"
                it[PrefKeys.fieldNameC] = "clock"
            } }
            // The module linked from the start, its assist level (eco of eco and boost) in its BLE config.
            app.startLinked { sdkDb ->
                sdkDb.execSQL("INSERT INTO property (configId, identifier, isRawBytes, states, readInfo_registryId, readInfo_calculation, " +
                    "readInfo_valueSigned, readInfo_valueMultiplier, readInfo_valueOffset) VALUES (?, ?, 0, ?, ?, ?, 0, 1.0, 0)",
                    arrayOf<Any>("1", "assist_level", """[{"identifier":"eco","value":1},{"identifier":"boost","value":3}]""", "fcfd", "[2]&0xFF"))
            }
            app.settleUntil { "0 / 1" in app.texts() }
            assertTrue(app.texts().toString(), "0 / 1" in app.texts())
            val time = Regex("\\d{1,2}:\\d{2}")
            app.settleUntil { app.clickables().any { node -> node.texts().any(time::containsMatchIn) } }
            app.clickables().first { node -> node.texts().any(time::containsMatchIn) }.config[SemanticsActions.OnClick].action!!()
            app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.SelectProperty::class) }
            assertEquals(2, app.nav.currentBackStackEntry!!.toRoute<AppRoute.Dashboard.SelectProperty>().propertyIndex)
            app.activity.close()
        } finally {
            app.stop()
        }
    }

    private fun androidx.compose.ui.semantics.SemanticsNode.texts() =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
