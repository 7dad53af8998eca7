package app.ride

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.jobs.Launcher
import app.location.LocationRepository
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.map.presentation.LocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * With the permission granted but location off, the map shows the enable-location section; once
 * location is switched on (the platform's provider-change broadcast) it shows the map, and a fix
 * the platform's location manager gives reaches the location service (through the fused provider's
 * stand-in) and its repository, from which the map and the route search read it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class MapFixTest {
    @Test
    fun switchedOnLocationShowsTheMapAndItsFix() {
        val application = ApplicationProvider.getApplicationContext<App>()
        shadowOf(application).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
        val locationManager = shadowOf(application.getSystemService(LocationManager::class.java))
        locationManager.setLocationEnabled(false)
        val app = Launcher()
        app.signInOwner()
        app.start()
        // The location service the start asked for, as the system starts it.
        val started = generateSequence { shadowOf(application).nextStartedService }.first { it.component?.className == LocationService::class.java.name }
        Robolectric.buildService(LocationService::class.java, started).create()
        val mapTab = { app.clickables().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "string_7f120153" } }
        app.settleUntil { mapTab() != null }
        mapTab()!!.config[SemanticsActions.OnClick].action!!()
        val enable = application.getString(2131886432)
        app.settleUntil { enable in app.texts() }
        assertTrue(enable in app.texts())

        locationManager.setLocationEnabled(true)
        application.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        app.settleUntil { "Search route" in app.texts() }
        assertTrue(enable !in app.texts())

        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.37; longitude = 4.9; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        app.settleUntil { locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        locationManager.simulateLocation(fix)
        val repository = app.component.locationRepositoryProvider.get() as LocationRepository
        app.settleUntil { repository.location.value != null }
        assertEquals(52.37, repository.location.value!!.latitude, 1e-9)
        app.activity.close()
        app.stop()
    }
}
