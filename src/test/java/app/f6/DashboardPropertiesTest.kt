package app.f6

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavDestination.Companion.hasRoute
import app.di.PrefKeys
import app.di.StoreHolder
import app.f3.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A metric picked for a slot in the dashboard's property picker shows in that slot's tile. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class DashboardPropertiesTest {
    @Test
    fun aPickedMetricShowsInItsSlot() {
        val app = Launcher()
        try {
            app.signInOwner()
            runBlocking { (app.component.storeHolderProvider.get() as StoreHolder).store.edit { it[PrefKeys.fieldNameA] = "cadence" } }
            app.start()
            // The cadence tile (its title is the cadence label's resource, named by number only), which no vehicle gives here.
            app.tap { "string_7f12006d" in it.texts() }
            app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.SelectProperty::class) }
            app.tap { "Clock" in it.texts() }
            app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.Main::class) }
            val time = Regex("\\d{1,2}:\\d{2}")
            app.settleUntil { app.clickables().any { node -> node.texts().any(time::containsMatchIn) } }
            assertTrue(app.texts().toString(), app.clickables().any { node -> node.texts().any(time::containsMatchIn) })
            app.activity.close()
        } finally {
            app.stop()
        }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Waits for the clickable node [match] takes and taps it. */
    private fun Launcher.tap(match: (SemanticsNode) -> Boolean) {
        settleUntil { clickables().any(match) }
        clickables().first(match).config[SemanticsActions.OnClick].action!!()
        settle()
    }
}
