package app.f6

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import app.ble.Connected
import app.ble.ConnectionStatus
import app.ble.Handshaking
import app.di.PrefKeys
import app.di.StoreHolder
import app.f3.Launcher
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.BluetoothConnectionService
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
 * An owner whose vehicle is connected (played as VehicleConnectTest plays it) starts the app: the
 * dashboard shows the vehicle's assist level and the slots' tiles; a tap on the clock's tile opens
 * the property picker of its slot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class DashboardTilesTest {
    private val application: App = ApplicationProvider.getApplicationContext()

    @Test
    fun theTilesShowAndATapPicksTheSlotsProperty() {
        val app = Launcher()
        val scope = CoroutineScope(Dispatchers.Default)
        try {
            app.signInOwner()
            runBlocking { (app.component.storeHolderProvider.get() as StoreHolder).store.edit {
                it[PrefKeys.fieldNameA] = "cadence"
                it[PrefKeys.fieldNameC] = "clock"
            } }
            connectVehicle(app, scope)
            app.start()
            app.settleUntil { "0 / 1" in app.texts() }
            assertTrue(app.texts().toString(), "0 / 1" in app.texts())
            val time = Regex("\\d{1,2}:\\d{2}")
            app.settleUntil { app.clickables().any { node -> node.texts().any(time::containsMatchIn) } }
            app.clickables().first { node -> node.texts().any(time::containsMatchIn) }.config[SemanticsActions.OnClick].action!!()
            app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.SelectProperty::class) }
            assertEquals(2, app.nav.currentBackStackEntry!!.toRoute<AppRoute.Dashboard.SelectProperty>().propertyIndex)
            app.activity.close()
        } finally {
            scope.cancel()
            app.stop()
        }
    }

    private fun androidx.compose.ui.semantics.SemanticsNode.texts() =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Bluetooth on and granted, the paired module found and connected, its assist level (eco of eco and boost) in its BLE config. */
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
        listOf(service("00001554-1212-efde-1523-785feabcd123",
            "0000155f-1212-efde-1523-785feabcd123" to byteArrayOf(0xfc.toByte(), 0xfd.toByte(), 1, 0, 0, 0, 0, 1, 0, 0),
            "00001564-1212-efde-1523-785feabcd123" to null, "0000155e-1212-efde-1523-785feabcd123" to null),
            service("00002554-1212-efde-1523-785feabcd123",
                "00002558-1212-efde-1523-785feabcd123" to byteArrayOf(1), "00002556-1212-efde-1523-785feabcd123" to ByteArray(64)),
            service("0000180a-0000-1000-8000-00805f9b34fb", "00002a26-0000-1000-8000-00805f9b34fb" to "1.0.0".toByteArray()),
        ).forEach { s -> gatt.addDiscoverableService(s); s.characteristics.forEach(gatt::allowCharacteristicNotification) }
        val sdkDb = cmSdk.cmDiscoverModulesUseCase.moduleStore.database.database.openHelper.writableDatabase
        sdkDb.execSQL("INSERT INTO config VALUES (?, ?, NULL, ?, ?)", arrayOf<Any>("CHIP-9", "1", "1.0.0", System.currentTimeMillis()))
        sdkDb.execSQL("INSERT INTO property (configId, identifier, isRawBytes, states, readInfo_registryId, readInfo_calculation, " +
            "readInfo_valueSigned, readInfo_valueMultiplier, readInfo_valueOffset) VALUES (?, ?, 0, ?, ?, ?, 0, 1.0, 0)",
            arrayOf<Any>("1", "assist_level", """[{"identifier":"eco","value":1},{"identifier":"boost","value":3}]""", "fcfd", "[2]&0xFF"))
        gatt.notifyConnection("AA:BB:CC:DD:EE:01")
        app.settleUntil { status.get() is Connected }
        assertTrue("${status.get()}", status.get() is Connected)
    }

    private fun service(uuid: String, vararg characteristics: Pair<String, ByteArray?>) =
        BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            for ((id, value) in characteristics) addCharacteristic(BluetoothGattCharacteristic(UUID.fromString(id), 0x3a, 0x11).apply {
                this.value = value
                addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0x11))
            })
        }
}
