package app.f3

import app.ble.ConnectionStatus
import app.ble.ModuleStatus
import app.connection.state.ModuleConnector
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.BluetoothConnectionService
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
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicReference
import unnamed.ScanModule

/**
 * The paired vehicle's module, saved by module discovery, is connected the way the vehicle link
 * service connects it (ModuleConnector); the SDK's link status, as the app reads it
 * (CmSdkComponents.stateFlow), then is a status about that module instead of staying Unavailable.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class VehicleLinkStatusTest {
    @Test
    fun pairedModuleReachesTheLinkStatus() {
        val app = Launcher()
        try {
            app.signInOwner()
            app.start()
            val service = Robolectric.buildService(BluetoothConnectionService::class.java).create().get()
            val cmSdk = service.connectionRepository.cmSdk
            runBlocking { cmSdk.cmDiscoverModulesUseCase.onScanResults(listOf(ScanModule("AA:BB:CC:DD:EE:01", "CHIP-9", "CHIP-9"))) }
            val status = AtomicReference<ConnectionStatus?>()
            val scope = CoroutineScope(Dispatchers.Default)
            cmSdk.stateFlow().onEach { status.set(it) }.launchIn(scope)
            runBlocking { ModuleConnector(service, "CHIP-9").connectToModule() }
            app.settleUntil { status.get() is ModuleStatus }
            scope.cancel()
            assertEquals("CHIP-9", (status.get() as? ModuleStatus)?.module?.serial)
        } finally {
            app.stop()
        }
    }
}
