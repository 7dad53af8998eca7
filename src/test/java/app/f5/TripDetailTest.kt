package app.f5

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.api.UserApi
import app.f3.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.trip.data.TripDetailsDto
import com.valberex.core.trip.data.TripLocationPointDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tapped trip row opens its detail: its summary card and, since the trip has route points, the share option. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class TripDetailTest {
    @Test
    fun aTappedRowOpensItsDetailWithItsSummaryAndShare() {
        val app = Launcher()
        val (uid, _) = app.signInOwner()
        val points = listOf(TripLocationPointDto(48.0, 11.0, 500.0), TripLocationPointDto(48.01, 11.02, 510.0))
        runBlocking { (app.component.userApiProvider.get() as UserApi)
            .createTrip(uid, TripDetailsDto(0, null, 1_700_000_000, 30.0, 21.9, null, null, 1_200, 7_300.0, null, null, null, null, null, points)) }
        app.start()
        fun tap(match: (List<String>) -> Boolean) = app.clickables().first { match(it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text }) }
            .config[SemanticsActions.OnClick].action!!()
        val tab = app.activity.get().getString(TripListTest.ACTIVITY_TAB_TITLE)
        app.settleUntil { tab in app.texts() }
        tap { tab in it }
        app.settleUntil { app.clickables().any { "0:20" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        tap { "0:20" in it }
        app.settleUntil { "Share" in app.texts() }
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.Activity.Detail::class))
        assertTrue("0:20" in app.texts())
        app.activity.close()
        app.stop()
    }
}
