package app.jobs

import android.bluetooth.BluetoothManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.ble.Connected
import app.ble.ConnectionStatus
import app.ble.Handshaking
import app.callbacks.DispatchingCallback
import app.common.PermissionRepository
import app.dashboard.AssistLevel
import app.dashboard2.DashboardViewModel
import app.main.MainViewModel
import app.pairstate.PairingStateUseCase
import app.state.PairingStateKey
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.BluetoothConnectionService
import com.valberex.core.app.presentation.ComposeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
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

/** The vehicle link service and the main screen's resume, given the Bluetooth permissions. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class VehicleConnectTest {
    private val application: App = ApplicationProvider.getApplicationContext()
    private val bluetooth = arrayOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")

    /**
     * The service, started as the app starts it, connects the paired vehicle's discovered module by itself: the link leaves
     * Searching for Handshaking, and once the module (Robolectric's GATT, given the services and values the device initializer
     * reads) connects, the handshake runs to Connected; the module's property values then reach the dashboard.
     */
    @Test
    fun serviceConnectsThePairedModule() {
        shadowOf(application).grantPermissions(*bluetooth)
        shadowOf(application.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        val app = Launcher()
        try {
            app.signInOwner()
            val cmSdk = (application.component as Graph).cmSdkComponentsProvider.get() as CmSdkComponents
            runBlocking { cmSdk.cmDiscoverModulesUseCase.onScanResults(listOf(ScanModule("AA:BB:CC:DD:EE:01", "CHIP-9", "CHIP-9"))) }
            Robolectric.buildService(BluetoothConnectionService::class.java).create()
            val status = AtomicReference<ConnectionStatus?>()
            val scope = CoroutineScope(Dispatchers.Default)
            cmSdk.stateFlow().onEach { status.set(it) }.launchIn(scope)
            app.settleUntil { status.get() is Handshaking }
            assertEquals("CHIP-9", (status.get() as? Handshaking)?.module?.serial)
            val device = shadowOf(application.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("AA:BB:CC:DD:EE:01"))
            app.settleUntil { device.bluetoothGatts.isNotEmpty() }
            val gatt = shadowOf(device.bluetoothGatts.single())
            // The module answers: the Properties service's registry read gives registry fcfd (the firmware info), the Security
            // service's Auth reads 1 (authenticated), the Device Information service gives the nRF version.
            listOf(peripheralService("00001554-1212-efde-1523-785feabcd123",
                "0000155f-1212-efde-1523-785feabcd123" to byteArrayOf(0xfc.toByte(), 0xfd.toByte(), 1, 0, 0, 0, 0, 1, 0, 0),
                "00001564-1212-efde-1523-785feabcd123" to null, "0000155e-1212-efde-1523-785feabcd123" to null),
                peripheralService("00002554-1212-efde-1523-785feabcd123",
                    "00002558-1212-efde-1523-785feabcd123" to byteArrayOf(1), "00002556-1212-efde-1523-785feabcd123" to ByteArray(64)),
                peripheralService("0000180a-0000-1000-8000-00805f9b34fb", "00002a26-0000-1000-8000-00805f9b34fb" to "1.0.0".toByteArray()),
            ).forEach { service -> gatt.addDiscoverableService(service); service.characteristics.forEach(gatt::allowCharacteristicNotification) }
            // The module's BLE config, cached by an earlier connection (the SDK's config table), as the cache check keys it, with
            // one property: the assist level, a state read from registry fcfd's first body byte (frame byte 2).
            val sdkDb = cmSdk.cmDiscoverModulesUseCase.moduleStore.database.database.openHelper.writableDatabase
            sdkDb.execSQL("INSERT INTO config VALUES (?, ?, NULL, ?, ?)", arrayOf<Any>("CHIP-9", "1", "1.0.0", System.currentTimeMillis()))
            sdkDb.execSQL("INSERT INTO property (configId, identifier, isRawBytes, states, readInfo_registryId, readInfo_calculation, " +
                "readInfo_valueSigned, readInfo_valueMultiplier, readInfo_valueOffset) VALUES (?, ?, 0, ?, ?, ?, 0, 1.0, 0)",
                arrayOf<Any>("1", "assist_level", """[{"identifier":"eco","value":1},{"identifier":"boost","value":3}]""", "fcfd", "[2]&0xFF"))
            gatt.notifyConnection("AA:BB:CC:DD:EE:01")
            app.settleUntil { status.get() is Connected }
            assertEquals("CHIP-9", (status.get() as? Connected)?.module?.serial)
            // The dashboard's assist level (sources[2]) reads the property: the module's answer (1: eco), then its notification
            // on RegistryChanges (3: boost).
            Robolectric.buildActivity(ComposeActivity::class.java).setup().use { controller ->
                val dashboard = ViewModelProvider(controller.get())[DashboardViewModel::class.java]
                dashboard.sources[2].launchIn(scope)
                app.settleUntil { dashboard.uiState.value.assistLevel != null }
                assertEquals(AssistLevel(1, false, 0, listOf("eco", "boost")), dashboard.uiState.value.assistLevel)
                val module = device.bluetoothGatts.single()
                val changes = module.getService(UUID.fromString("00001554-1212-efde-1523-785feabcd123"))
                    .getCharacteristic(UUID.fromString("0000155e-1212-efde-1523-785feabcd123"))
                gatt.gattCallback.onCharacteristicChanged(module, changes, byteArrayOf(0xfc.toByte(), 0xfd.toByte(), 3, 0, 0, 0, 0, 1, 0, 0))
                app.settleUntil { dashboard.uiState.value.assistLevel?.value == 1 }
                assertEquals(AssistLevel(1, false, 1, listOf("eco", "boost")), dashboard.uiState.value.assistLevel)
            }
            scope.cancel()
        } finally {
            app.stop()
        }
    }

    /**
     * From the start: a signed-in owner with Bluetooth on and granted, the module in reach (found before: its address is in the
     * SDK's module table). The main screen's resume starts the link service (Robolectric records a started service's intent
     * and runs nothing: the test runs it as the system does); it connects the module, so the link leaves Unavailable for
     * Handshaking and the module's GATT is opened.
     */
    @Test
    fun theStartBringsTheLinkUp() {
        shadowOf(application).grantPermissions(*bluetooth)
        val adapter = application.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val app = Launcher()
        try {
            app.signInOwner()
            val cmSdk = (application.component as Graph).cmSdkComponentsProvider.get() as CmSdkComponents
            cmSdk.cmDiscoverModulesUseCase.moduleStore.database.database.openHelper.writableDatabase
                .execSQL("INSERT INTO module (serial, hwAddress, name) VALUES (?, ?, ?)", arrayOf<Any>("CHIP-9", "AA:BB:CC:DD:EE:01", "CHIP-9"))
            val status = AtomicReference<ConnectionStatus?>()
            val scope = CoroutineScope(Dispatchers.Default)
            cmSdk.stateFlow().onEach { status.set(it) }.launchIn(scope)
            app.start()
            val started = generateSequence { shadowOf(application).nextStartedService }
                .firstOrNull { it.component?.className == BluetoothConnectionService::class.java.name }
            assertTrue("the link service is started", started != null)
            Robolectric.buildService(BluetoothConnectionService::class.java, started).create().startCommand(0, 1)
            app.settleUntil { status.get() is Handshaking }
            assertEquals("CHIP-9", (status.get() as? Handshaking)?.module?.serial)
            val device = shadowOf(adapter.getRemoteDevice("AA:BB:CC:DD:EE:01"))
            app.settleUntil { device.bluetoothGatts.isNotEmpty() }
            assertTrue(device.bluetoothGatts.isNotEmpty())
            scope.cancel()
        } finally {
            app.stop()
        }
    }

    /** The main screen's start (MainViewModel) refreshes the device list: the SDK's module discovery scans. */
    @Test
    fun mainStartScansForModules() {
        shadowOf(application).grantPermissions(*bluetooth)
        val adapter = application.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        Robolectric.buildActivity(ComposeActivity::class.java).setup().use { controller ->
            ViewModelProvider(controller.get())[MainViewModel::class.java]
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty())
        }
    }

    /** The main screen's resume (DispatchingCallback kind 11) stores the Bluetooth grant the pairing scan reads. */
    @Test
    fun resumeStoresTheBluetoothGrant() {
        shadowOf(application).grantPermissions(*bluetooth)
        Robolectric.buildActivity(ComposeActivity::class.java).setup().use { controller ->
            DispatchingCallback(11, ViewModelProvider(controller.get())[MainViewModel::class.java], controller.get()).invoke()
            val repository = (application.component as Graph).appLifecycleProvider.get() as PermissionRepository
            assertTrue(runBlocking { PairingStateUseCase(repository).observe(PairingStateKey).first() })
        }
    }
}
