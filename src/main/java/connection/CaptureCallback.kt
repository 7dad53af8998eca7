package connection

import Vf.f_2
import android.bluetooth.BluetoothGatt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BleDeviceInitializer
import unnamed.BleUtils
import unnamed.ConnectingFlag
import unnamed.ConnectionComponents
import unnamed.DeviceRepository
import unnamed.ConnectionCoroutine2
import unnamed.HwAddressResolver
import unnamed.LatencyState

/**
 * The vehicle SDK's connect use case (AppComponent.createController builds it from thirteen parts;
 * the connection holder keeps it): [ConnectionCoroutine2][unnamed.ConnectionCoroutine2] stores the
 * connection data, resolves the hardware address and collects the GATT connection's flow here.
 */
class CaptureCallback internal constructor(
    @JvmField val addressResolver: HwAddressResolver,
    @JvmField val deviceRepository: DeviceRepository,
    @JvmField val connectionLauncher: Any?,
    @JvmField internal val repositories: BleDeviceInitializer,
    @JvmField val handler: Any?,
    @JvmField val sessionStore: Any?,
    @JvmField val connectionRepository: Any?,
    @JvmField val dispatcherSet: Any?,
    @JvmField val taskScheduler: Any?,
    @JvmField val useCases: Any?,
    @JvmField val scanner: ConnectionComponents,
    @JvmField val connectionWatcher: Any?,
    @JvmField val store: Any?,
) {
    /** The connection data (serial, private key, hardware address) of the vehicle being connected. */
    val connectionDataStore: DeviceRepository get() = deviceRepository

    val hwAddressResolver: HwAddressResolver get() = addressResolver

    /** The adapter, context and repositories the GATT connection runs on. */
    val connectionComponents: ConnectionComponents get() = scanner

    fun logMessage(level: Int, message: String) = BleUtils.logMessage(level, message)

    /**
     * Connects to the module [serial] with [privateKey]: sets the connecting flag the controller
     * is handed (false until a connection attempt begins; the teardown, ConnectionCacheClearer,
     * resets it; the state handler's link status leaves Searching on it), opens a new connection
     * scope on the launcher (the scope the device initializer runs its steps in and the teardown
     * cancels) and collects the connection in it (ConnectionCoroutine2), its results going to
     * [onCallback]. A reading: no file shows more.
     */
    fun connect(serial: String, privateKey: String, onCallback: f_2) {
        (connectionRepository as ConnectingFlag).connecting.update { true }
        val launcher = connectionLauncher as LatencyState
        launcher.cancelScope()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        launcher.scope = scope
        scope.launch { ConnectionCoroutine2(scope, serial, privateKey, onCallback) }
    }

    /**
     * One state of the connection's flow: a BluetoothGatt (its services discovered) starts the
     * device initialization in [scope], whose result goes to [onCallback]; any other state
     * (DisconnectedEvent, NoAdapterError) goes to [onCallback] as it is. A reading: no file shows
     * more.
     */
    fun handleComponentStateAndCallback(scope: CoroutineScope, state: Any?, serial: String, onCallback: f_2) {
        if (state is BluetoothGatt) {
            scope.launch { onCallback.trySend(repositories.initialize()) }
        } else {
            onCallback.trySend(state)
        }
    }
}
