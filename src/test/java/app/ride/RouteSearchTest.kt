package app.ride

import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import app.jobs.Launcher
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import com.mapbox.navigation.base.route.NavigationRoute
import com.valberex.core.map.presentation.LocationService
import com.valberex.core.map.presentation.screens.navigation.NavigationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the map, a typed search lists the backend's matching places, nearest first from the device's
 * fix; the picked one opens route select for it, which shows the route the navigation session's
 * router gives from the fix to the place, with its length; Start navigation sets it on the session the
 * navigation service holds; back leads to the search again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class RouteSearchTest {
    @Test
    fun aPickedSearchResultOpensRouteSelect() {
        val application = ApplicationProvider.getApplicationContext<App>()
        shadowOf(application).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
        val locationManager = shadowOf(application.getSystemService(LocationManager::class.java))
        locationManager.setLocationEnabled(true)
        val app = Launcher()
        app.signInOwner()
        app.backend.addPlace("Old Mill", "Far Road 9", 52.0, 5.5)
        val near = app.backend.addPlace("Mill Bakery", "Canal Street 2", 52.371, 4.901)
        app.backend.addPlace("Harbour", "Quay 1", 52.38, 4.9)
        app.start()
        // The services the start asked for, as the system starts them; the device's fix.
        val started = { name: String -> generateSequence { shadowOf(application).nextStartedService }.first { it.component?.className == name } }
        Robolectric.buildService(LocationService::class.java, started(LocationService::class.java.name)).create()
        app.settleUntil { locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.36; longitude = 4.89 })
        val tap = { label: String ->
            val node = { app.clickables().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == label } }
            app.settleUntil { node() != null }
            node()!!.config[SemanticsActions.OnClick].action!!()
            app.settle()
        }
        tap("string_7f120153") // the map's tab
        tap("Search route")
        val navigation = Robolectric.buildService(NavigationService::class.java, started(NavigationService::class.java.name)).create().get()
        app.settleUntil { app.clickables().any { SemanticsActions.SetText in it.config } }
        app.clickables().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("mill"))
        app.settleUntil { app.texts().any { it.startsWith("Mill Bakery") } }
        assertEquals(listOf("Mill Bakery, Canal Street 2", "Old Mill, Far Road 9"), app.texts().filter { "Mill" in it && it != "mill" })

        tap("Mill Bakery, Canal Street 2")
        val select = app.nav.currentBackStackEntry!!
        assertTrue(select.destination.hasRoute(AppRoute.Map.RouteSelect::class))
        assertEquals(near, select.arguments!!.getString("destinationId"))
        app.settleUntil { "1.4 km" in app.texts() }
        assertTrue("1.4 km" in app.texts())
        assertTrue("Mill Bakery, Canal Street 2" in app.texts()) // the top bar's title
        // Start navigation sets the route on the navigation session the service holds.
        tap("Start navigation")
        val route = (navigation.navigationStateHolder.routes.value.single() as NavigationRoute).directionsRoute
        assertEquals(1433.6, route.distance(), 0.1)
        assertEquals(listOf("depart", "arrive"), route.legs()!!.single().steps()!!.map { it.maneuver().type() })
        assertTrue(navigation.navigationStateHolder.startedAt.value != null)

        app.activity.get().onBackPressedDispatcher.onBackPressed()
        app.settle()
        assertTrue(app.nav.currentBackStackEntry!!.destination.hasRoute(AppRoute.Map.RouteSearch::class))
        app.activity.close()
        app.stop()
    }
}
