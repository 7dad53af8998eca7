package app.f3

import android.bluetooth.BluetoothManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.ble.ConnectionStatus
import app.ble.Handshaking
import app.callbacks.DispatchingCallback
import app.common.PermissionRepository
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
import unnamed.ScanModule
import java.util.concurrent.atomic.AtomicReference
import app.di2.AppComponent as Graph

/** The vehicle link service and the main screen's resume, given the Bluetooth permissions. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class VehicleConnectTest {
    private val application: App = ApplicationProvider.getApplicationContext()
    private val bluetooth = arrayOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")

    /** The service, started as the app starts it, connects the paired vehicle's discovered module by itself: the link leaves Searching. */
    @Test
    fun serviceConnectsThePairedModule() {
        shadowOf(application).grantPermissions(*bluetooth)
        shadowOf(application.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        val app = Launcher()
        try {
            app.signInOwner()
            val service = Robolectric.buildService(BluetoothConnectionService::class.java).create().get()
            val cmSdk = service.connectionRepository.cmSdk
            runBlocking { cmSdk.cmDiscoverModulesUseCase.onScanResults(listOf(ScanModule("AA:BB:CC:DD:EE:01", "CHIP-9", "CHIP-9"))) }
            val status = AtomicReference<ConnectionStatus?>()
            val scope = CoroutineScope(Dispatchers.Default)
            cmSdk.stateFlow().onEach { status.set(it) }.launchIn(scope)
            app.settleUntil { status.get() is Handshaking }
            scope.cancel()
            assertEquals("CHIP-9", (status.get() as? Handshaking)?.module?.serial)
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
