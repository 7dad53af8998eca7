package app.f6

import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import app.f3.Launcher
import app.location.LocationRepository
import app.location.tracking.R as TrackingR
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the map, a typed search lists the backend's matching places, nearest first; the picked one
 * opens route select for it, whose route fetch reports its failure (no navigation session offers
 * routes) in the screen's snackbar; back leads to the search again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class RouteSearchTest {
    @Test
    fun aPickedSearchResultOpensRouteSelect() {
        val application = ApplicationProvider.getApplicationContext<App>()
        shadowOf(application).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
        shadowOf(application.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val app = Launcher()
        app.backend.addPlace("Old Mill", "Far Road 9", 52.0, 5.5)
        val near = app.backend.addPlace("Mill Bakery", "Canal Street 2", 52.371, 4.901)
        app.backend.addPlace("Harbour", "Quay 1", 52.38, 4.9)
        // The location service's last fix, as it hands it to the repository.
        (app.component.locationRepositoryProvider.get() as LocationRepository)
            .update(Location("gps").apply { latitude = 52.37; longitude = 4.9 })
        app.start()
        app.nav.navigate(AppRoute.Map)
        val tap = { label: String ->
            val node = { app.clickables().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == label } }
            app.settleUntil { node() != null }
            node()!!.config[SemanticsActions.OnClick].action!!()
            app.settle()
        }
        tap("Search route")
        app.settleUntil { app.clickables().any { SemanticsActions.SetText in it.config } }
        app.clickables().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("mill"))
        app.settleUntil { app.texts().any { it.startsWith("Mill Bakery") } }
        assertEquals(listOf("Mill Bakery, Canal Street 2", "Old Mill, Far Road 9"), app.texts().filter { "Mill" in it && it != "mill" })

        tap("Mill Bakery, Canal Street 2")
        val select = app.nav.currentBackStackEntry!!
        assertTrue(select.destination.hasRoute(AppRoute.Map.RouteSelect::class))
        assertEquals(near, select.arguments!!.getString("destinationId"))
        val failure = application.getString(TrackingR.string.service_failure)
        app.settleUntil { failure in app.texts() }
        assertTrue(failure in app.texts())

        app.nav.popBackStack()
        app.settle()
        assertTrue(app.nav.currentBackStackEntry!!.destination.hasRoute(AppRoute.Map.RouteSearch::class))
        app.activity.close()
        app.stop()
    }
}
