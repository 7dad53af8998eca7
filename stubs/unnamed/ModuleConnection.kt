// Stands in for the vehicle SDK's module connection under the name the Bluetooth service's use
// cases give it: the connection data of the module being connected (the SDK's device repository)
// and its connect use case, which hands on to the SDK's connection.CaptureCallback.
package unnamed

import connection.CaptureCallback
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow

/** The SDK's one connection to a connectivity module; null data while none has been asked for. */
class ModuleConnection(controller: CaptureCallback) {
    /** The serial, private key and hardware address of the module being connected. */
    val connectionData: StateFlow<ConnectionData?> = controller.connectionDataStore.connectionData

    /** Connects to a module by its serial with the given private key. */
    val connectCmUseCase = ConnectCmUseCase(controller)
}

/** The SDK's connect use case: the controller's connect; its results are kept in a conflated channel no one reads yet. */
class ConnectCmUseCase internal constructor(private val controller: CaptureCallback) {
    suspend fun connect(serial: String, privateKey: String) {
        controller.connect(serial, privateKey, Vf.f_2(Channel<Any?>(Channel.CONFLATED)))
    }
}
