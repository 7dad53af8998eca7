/*
 * Creates two trips for the signed-in owner at the backend, opens the Activity tab and checks
 * their rows. It then taps the Week chip and checks that only the recent trip is left. Rows are
 * the clickable nodes whose texts include the distance unit, and texts gives each node's list of
 * texts. openActivity waits for the tab title to appear before tapping it, then waits for the List
 * route.
 */
package app.trips

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.api.UserApi
import app.jobs.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.trip.data.TripDetailsDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An owner with two trips at the backend opens Activity: each trip's row shows its duration and distance in the stored unit; the week filter leaves the recent one. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class TripListTest {
    @Test
    fun rowsShowDurationAndDistanceAndTheWeekFilterNarrowsThem() {
        val app = Launcher()
        val (uid, _) = app.signInOwner()
        // Seconds since the epoch, with 86_400 s to a day. One trip is a day old and the other
        // sixty days old, which is outside the week.
        val now = System.currentTimeMillis() / 1000
        runBlocking {
            val api = app.component.userApiProvider.get() as UserApi
            api.createTrip(uid, TripDetailsDto(0, null, now - 86_400, null, null, null, null, 1_200, 7_300.0, null, null, null, null, null))
            api.createTrip(uid, TripDetailsDto(0, null, now - 60 * 86_400, null, null, null, null, 1_800, 9_400.0, null, null, null, null, null))
        }
        app.start()
        openActivity(app)
        val km = app.activity.get().getString(2131886889)
        fun rows() = app.clickables().map { texts(it) }.filter { row -> row.any { km in it } }
        app.settleUntil { rows().size == 2 }
        // 1_200 s reads 0:20 and 7_300.0 reads 7 with the unit, so distances show in whole units
        // and the recent trip comes first. drop(1) leaves out each row's first text.
        assertEquals(listOf(listOf("0:20", "7 $km"), listOf("0:30", "9 $km")), rows().map { it.drop(1) })

        // The filter's chips, each labelled; the week's.
        assertEquals(listOf(listOf("Week"), listOf("Month"), listOf("All")), app.clickables().filter { SemanticsProperties.Selected in it.config }.map { texts(it) }.take(3))
        app.clickables().single { texts(it) == listOf("Week") }.config[SemanticsActions.OnClick].action!!()
        // After the tap, only the day-old trip should stay.
        app.settleUntil { rows().size == 1 }
        assertEquals(listOf(listOf("0:20", "7 $km")), rows().map { it.drop(1) })
        app.activity.close()
        app.stop()
    }

    /**
     * Gives an empty list for a node with no Text property, so the callers' filters simply skip
     * it.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Taps the tab bar's Activity tab (its title, the route title's resource name). */
    private fun openActivity(app: Launcher) {
        val title = app.activity.get().getString(ACTIVITY_TAB_TITLE)
        app.settleUntil { title in app.texts() }
        app.clickables().single { title in texts(it) }.config[SemanticsActions.OnClick].action!!()
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Activity.List::class) }
    }

    companion object {
        /**
         * TripDetailTest and TripRecordingTest also read this to find the same tab.
         */
        const val ACTIVITY_TAB_TITLE = 0x7f120151
    }
}
