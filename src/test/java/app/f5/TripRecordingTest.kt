package app.f5

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.test.core.app.ApplicationProvider
import app.ble.Connected
import app.f3.Launcher
import app.f4.MiniDashboardTest.Companion.MAP_TAB
import app.f4.MiniDashboardTest.Companion.tap
import app.f4.MiniDashboardTest.Companion.texts
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.app.presentation.BluetoothConnectionService
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.map.presentation.LocationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CmSdkComponents
import unnamed.ScanModule
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import app.di2.AppComponent as Graph

/**
 * An owner starts a recording from the mini dashboard on the map; the vehicle connects (its speed,
 * cadence, torque and odometer readable); two location fixes 1.1 km apart are recorded; Stop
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
        val scope = CoroutineScope(Dispatchers.Default)
        try {
            app.signInOwner()
            // Bluetooth is on from the start (its state is read when the app starts; the vehicle comes later).
            shadowOf(application).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
            shadowOf(application.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
            // WorkManager is bound to this test's app (its instance outlives an earlier test's app).
            WorkManagerTestInitHelper.initializeTestWorkManager(application, application.workManagerConfiguration)
            app.start()
            // The location service the start asked for, as the system starts it.
            val started = generateSequence { shadowOf(application).nextStartedService }.first { it.component?.className == LocationService::class.java.name }
            Robolectric.buildService(LocationService::class.java, started).create()
            tap(app, MAP_TAB)
            tap(app, "Start")
            // The vehicle comes in reach once the recording runs (the recording waits for its readings).
            connectVehicle(app, scope)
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
            scope.cancel()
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

    /**
     * The paired module found and connected (as DashboardTilesTest plays
     * it), with speed, cadence, torque and the odometer read from its registry.
     */
    private fun connectVehicle(app: Launcher, scope: CoroutineScope) {
        val adapter = application.getSystemService(BluetoothManager::class.java)!!.adapter
        val cmSdk = (application.component as Graph).cmSdkComponentsProvider.get() as CmSdkComponents
        runBlocking { cmSdk.cmDiscoverModulesUseCase.onScanResults(listOf(ScanModule("AA:BB:CC:DD:EE:01", "CHIP-9", "CHIP-9"))) }
        Robolectric.buildService(BluetoothConnectionService::class.java).create()
        val status = AtomicReference<Any?>()
        cmSdk.stateFlow().onEach { status.set(it) }.launchIn(scope)
        val device = shadowOf(adapter.getRemoteDevice("AA:BB:CC:DD:EE:01"))
        app.settleUntil { device.bluetoothGatts.isNotEmpty() }
        val gatt = shadowOf(device.bluetoothGatts.single())
        listOf(service("00001554-1212-efde-1523-785feabcd123",
            "0000155f-1212-efde-1523-785feabcd123" to byteArrayOf(0xfc.toByte(), 0xfd.toByte(), 1, 0, 0, 0, 0, 1, 0, 0),
            "00001564-1212-efde-1523-785feabcd123" to null, "0000155e-1212-efde-1523-785feabcd123" to null),
            service("00002554-1212-efde-1523-785feabcd123",
                "00002558-1212-efde-1523-785feabcd123" to byteArrayOf(1), "00002556-1212-efde-1523-785feabcd123" to ByteArray(64)),
            service("0000180a-0000-1000-8000-00805f9b34fb", "00002a26-0000-1000-8000-00805f9b34fb" to "1.0.0".toByteArray()),
        ).forEach { s -> gatt.addDiscoverableService(s); s.characteristics.forEach(gatt::allowCharacteristicNotification) }
        val sdkDb = cmSdk.cmDiscoverModulesUseCase.moduleStore.database.database.openHelper.writableDatabase
        sdkDb.execSQL("INSERT INTO config VALUES (?, ?, NULL, ?, ?)", arrayOf<Any>("CHIP-9", "1", "1.0.0", System.currentTimeMillis()))
        for ((identifier, unit) in listOf("speed" to "km/h", "cadence" to "rpm", "torque" to "nm", "total_distance" to "km"))
            sdkDb.execSQL("INSERT INTO property (configId, identifier, unitIdentifier, isRawBytes, readInfo_registryId, readInfo_calculation, " +
                "readInfo_valueSigned, readInfo_valueMultiplier, readInfo_valueOffset) VALUES (?, ?, ?, 0, ?, ?, 0, 1.0, 0)",
                arrayOf<Any>("1", identifier, unit, "fcfd", "[2]&0xFF"))
        gatt.notifyConnection("AA:BB:CC:DD:EE:01")
        app.settleUntil { status.get() is Connected }
    }

    private fun service(uuid: String, vararg characteristics: Pair<String, ByteArray?>) =
        BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            for ((id, value) in characteristics) addCharacteristic(BluetoothGattCharacteristic(UUID.fromString(id), 0x3a, 0x11).apply {
                this.value = value
                addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0x11))
            })
        }
}
