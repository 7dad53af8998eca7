// Stands in for the vehicle SDK's module connection (the BLE vehicle host): the connection data of the module last connected to and its connect use case.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The SDK's one connection to a connectivity module; null data while none has been asked for. */
object ModuleConnection {
    private val state = MutableStateFlow<ConnectionData?>(null)

    /** The serial, private key and hardware address of the module last connected to. */
    val connectionData: StateFlow<ConnectionData?> get() = state

    /** Connects to a module by its serial with the given private key. */
    val connectCmUseCase = ConnectCmUseCase(state)

    /** Forgets the module connected to, as a disconnect does. */
    fun clear() {
        state.value = null
    }
}

/** The SDK's connect use case: records the module asked for; the hardware address stays unresolved. */
class ConnectCmUseCase internal constructor(private val state: MutableStateFlow<ConnectionData?>) {
    suspend fun connect(serial: String, privateKey: String) {
        state.value = ConnectionData(serial, privateKey, null)
    }
}
