package app.trips

import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.jobs.Launcher
import app.jobs.startLinked
import app.minidashboard.MiniDashboardTest.Companion.MAP_TAB
import app.minidashboard.MiniDashboardTest.Companion.tap
import app.minidashboard.MiniDashboardTest.Companion.texts
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.map.presentation.LocationService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An owner whose vehicle is linked from the start (its speed, cadence, torque and odometer readable)
 * starts a recording from the mini dashboard on the map; two location fixes 1.1 km apart are recorded; Stop
 * opens the trip's complete screen with the recorded trip's summary, whose Save ends the recording
 * and keeps the trip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class TripRecordingTest {
    private val application: App = ApplicationProvider.getApplicationContext()

    @Test
    fun aTripRecordedFromTheMiniDashboardIsSavedFromTripComplete() {
        shadowOf(application).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
        val locationManager = shadowOf(application.getSystemService(LocationManager::class.java))
        locationManager.setLocationEnabled(true)
        val app = Launcher()
        try {
            app.signInOwner()
            // WorkManager is bound to this test's app (its instance outlives an earlier test's app).
            WorkManagerTestInitHelper.initializeTestWorkManager(application, application.workManagerConfiguration)
            // The module linked from the start, its speed, cadence, torque and odometer read from its registry.
            app.startLinked { sdkDb ->
                for ((identifier, unit) in listOf("speed" to "km/h", "cadence" to "rpm", "torque" to "nm", "total_distance" to "km"))
                    sdkDb.execSQL("INSERT INTO property (configId, identifier, unitIdentifier, isRawBytes, readInfo_registryId, readInfo_calculation, " +
                        "readInfo_valueSigned, readInfo_valueMultiplier, readInfo_valueOffset) VALUES (?, ?, ?, 0, ?, ?, 0, 1.0, 0)",
                        arrayOf<Any>("1", identifier, unit, "fcfd", "[2]&0xFF"))
            }
            // The location service the start asked for, as the system starts it.
            val started = shadowOf(application).allStartedServices.last { it.component?.className == LocationService::class.java.name }
            Robolectric.buildService(LocationService::class.java, started).create()
            tap(app, MAP_TAB)
            tap(app, "Start")
            app.settleUntil { locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
            fix(locationManager, 52.370)
            app.settleUntil { "Stop" in app.texts() }
            app.settle(); app.settle()
            fix(locationManager, 52.380)
            // The recording has saved a sample, with the second fix.
            app.settleUntil { trips(app, "SELECT COUNT(*) FROM LocationPoint WHERE latitude > 52.375") > 0 }
            tap(app, "Stop")
            app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.TripComplete::class) }
            // The recorded trip's summary, its distance in kilometres, before Save.
            val km = app.activity.get().getString(2131886889)
            app.settleUntil { app.texts().any { it.endsWith(" $km") } }
            tap(app, "Save")
            app.settleUntil { !app.nav.currentDestination!!.hasRoute(AppRoute.TripComplete::class) }
            assertEquals(false, app.nav.currentDestination!!.hasRoute(AppRoute.TripComplete::class))
            // The recorded trip is kept: Activity lists it.
            assertEquals(1, trips(app, "SELECT COUNT(*) FROM Trip WHERE isSaved = 1"))
            val activityTab = app.activity.get().getString(TripListTest.ACTIVITY_TAB_TITLE)
            tap(app, activityTab)
            fun rows() = app.clickables().map { texts(it) }.filter { row -> row.any { it.endsWith(" $km") } }
            app.settleUntil { rows().isNotEmpty() }
            assertEquals(1, rows().size)
            app.activity.close()
        } finally {
            app.stop()
        }
    }

    private fun trips(app: Launcher, count: String) =
        (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.readableDatabase.query(count).use { it.moveToFirst(); it.getInt(0) }

    private fun fix(locationManager: org.robolectric.shadows.ShadowLocationManager, latitude: Double) =
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; longitude = 4.9; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
}
