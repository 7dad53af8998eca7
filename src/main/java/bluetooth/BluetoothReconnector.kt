package bluetooth

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ConnectionData

/** Whether the Bluetooth adapter is on, as last reported. */
class AdapterState {
    val enabled = AtomicBoolean(false)
}

/** The connection data of the last vehicle connected, null when none is known. */
class ConnectionStore {
    val lastConnection = MutableStateFlow<ConnectionData?>(null)
}

/** Connects to a vehicle by serial and hardware address. */
fun interface VehicleConnector {
    fun connect(serial: String, macAddress: String?)
}

/**
 * Reconnects to the last known vehicle when Bluetooth comes back on (EventHandler kind 27) and
 * forgets it when Bluetooth goes off.
 */
class BluetoothReconnector(
    @JvmField val connector: VehicleConnector,
    @JvmField val connectionStore: ConnectionStore = ConnectionStore(),
) {
    @JvmField
    val adapterState = AdapterState()

    fun clearConnectionData() {
        connectionStore.lastConnection.value = null
    }
}
