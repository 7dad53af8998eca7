package app.ride

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.jobs.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A fresh owner's dashboard: each slot never stored shows the picker's metric at its index; a tile's tap opens its picker, and the metric picked shows in that tile. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class DashboardPropertiesTest {
    @Test
    fun aFreshOwnersTileOpensItsPickerAndThePickedMetricShows() {
        val app = Launcher()
        try {
            app.signInOwner()
            app.start()
            val title = { id: Int -> app.activity.get().getString(id) }
            fun tiles() = app.clickables().map { it.texts() }.filter { it.size == 2 }.map { it.first() }
            // No slot stored: the tiles show the picker's first four metrics (clock, trip distance, trip duration, average speed).
            app.settleUntil { tiles().size == 4 }
            assertEquals(listOf(0x7f12006e, 0x7f120082, 0x7f120083, 0x7f12006a).map(title), tiles())
            app.tap { title(0x7f12006e) in it.texts() }
            app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.SelectProperty::class) }
            assertEquals(listOf("Clock", "TripDistance", "TripDuration", "AverageSpeed", "MaxSpeed"), app.texts())
            app.tap { "MaxSpeed" in it.texts() }
            app.settleUntil { tiles().firstOrNull() == title(0x7f120078) }
            assertEquals(listOf(0x7f120078, 0x7f120082, 0x7f120083, 0x7f12006a).map(title), tiles())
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
