package app.f3

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import app.ble.Connected
import app.ble.ConnectionStatus
import app.ble.Handshaking
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.BluetoothConnectionService
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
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
 * An owner whose connected module (played as DashboardTilesTest plays it) offers a writable assist
 * thrust opens the vehicle settings: the SDK's setting shows as its row (its label's resource name,
 * string_7f120292), and a tap opens its slider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class VehicleSettingRowsTest {
    private val application: App = ApplicationProvider.getApplicationContext()

    @Test
    fun theModulesSettingShowsAndOpensItsSlider() {
        val app = Launcher()
        val scope = CoroutineScope(Dispatchers.Default)
        try {
            app.signInOwner()
            connectVehicle(app, scope)
            app.start()
            app.openVehicleSettings()
            app.tap("string_7f120292")
            app.settleUntil { app.nav.currentDestination!!.hasRoute(VehicleSettingsRoute.SliderSetting::class) }
            assertTrue("${app.nav.currentDestination}", app.nav.currentDestination!!.hasRoute(VehicleSettingsRoute.SliderSetting::class))
            app.activity.close()
        } finally {
            scope.cancel()
            app.stop()
        }
    }

    /** Bluetooth on and granted, the paired module found and connected; its config offers assist_thrustfactor_1 (40 % of 0-100, written in steps of 10). */
    private fun connectVehicle(app: Launcher, scope: CoroutineScope) {
        shadowOf(application).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
        val adapter = application.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val cmSdk = (application.component as Graph).cmSdkComponentsProvider.get() as CmSdkComponents
        runBlocking { cmSdk.cmDiscoverModulesUseCase.onScanResults(listOf(ScanModule("AA:BB:CC:DD:EE:01", "CHIP-9", "CHIP-9"))) }
        Robolectric.buildService(BluetoothConnectionService::class.java).create()
        val status = AtomicReference<ConnectionStatus?>()
        cmSdk.stateFlow().onEach { status.set(it) }.launchIn(scope)
        app.settleUntil { status.get() is Handshaking }
        val device = shadowOf(adapter.getRemoteDevice("AA:BB:CC:DD:EE:01"))
        app.settleUntil { device.bluetoothGatts.isNotEmpty() }
        val gatt = shadowOf(device.bluetoothGatts.single())
        listOf(peripheralService("00001554-1212-efde-1523-785feabcd123",
            "0000155f-1212-efde-1523-785feabcd123" to byteArrayOf(0xfc.toByte(), 0xfd.toByte(), 1, 0, 0, 0, 0, 1, 0, 40),
            "00001564-1212-efde-1523-785feabcd123" to null, "0000155e-1212-efde-1523-785feabcd123" to null),
            peripheralService("00002554-1212-efde-1523-785feabcd123",
                "00002558-1212-efde-1523-785feabcd123" to byteArrayOf(1), "00002556-1212-efde-1523-785feabcd123" to ByteArray(64)),
            peripheralService("0000180a-0000-1000-8000-00805f9b34fb", "00002a26-0000-1000-8000-00805f9b34fb" to "1.0.0".toByteArray()),
        ).forEach { s -> gatt.addDiscoverableService(s); s.characteristics.forEach(gatt::allowCharacteristicNotification) }
        val sdkDb = cmSdk.cmDiscoverModulesUseCase.moduleStore.database.database.openHelper.writableDatabase
        sdkDb.execSQL("INSERT INTO config VALUES (?, ?, NULL, ?, ?)", arrayOf<Any>("CHIP-9", "1", "1.0.0", System.currentTimeMillis()))
        sdkDb.execSQL("INSERT INTO property (configId, identifier, unitIdentifier, isRawBytes, minValue, maxValue, readInfo_registryId, readInfo_calculation, " +
            "readInfo_valueSigned, readInfo_valueMultiplier, readInfo_valueOffset, writeInfo_registryId, writeInfo_calculation, writeInfo_valueSigned, " +
            "writeInfo_valueMultiplier, writeInfo_valueOffset, writeInfo_step, writeInfo_defaultValue) VALUES (?, ?, ?, 0, 0, 100, ?, ?, 0, 1.0, 0, ?, ?, 0, 1.0, 0, 10, 50)",
            arrayOf<Any>("1", "assist_thrustfactor_1", "%", "fcfd", "[9]&0xFF", "fcfd", "[9]->1"))
        gatt.notifyConnection("AA:BB:CC:DD:EE:01")
        app.settleUntil { status.get() is Connected }
        assertTrue("${status.get()}", status.get() is Connected)
    }
}
