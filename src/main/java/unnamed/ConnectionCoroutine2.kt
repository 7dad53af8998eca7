/*
 * Connects to a device by serial. It records the serial and key in the shared connection store,
 * resolves the hardware address and adds it to the stored record, then collects a stream of
 * connection states and passes each one to handleComponentStateAndCallback. If there is no
 * Bluetooth adapter, the stream is a single NoAdapterError state and no GATT connection is
 * attempted.
 */
package unnamed

import Vf.f_2
import android.util.Log
import connection.CaptureCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

suspend fun CaptureCallback.ConnectionCoroutine2(
    scope: CoroutineScope,
    serial: String,
    privateKey: String,
    onCallback: f_2
) {
    connectionDataStore.connectionData.update {
        ConnectionData(serial, privateKey, null)
    }
    val hwAddress = hwAddressResolver.resolveHwAddress(serial)
    connectionDataStore.connectionData.update { previous ->
        previous?.copy(hwAddress = hwAddress)
    }

    val components = connectionComponents
    val adapter = components.adapter
    val connectionFlow = if (adapter == null) {
        Log.println(Log.ERROR, "CM_SDK", "Failed to create connection: BluetoothAdapter is null")
        logMessage(Log.ERROR, "Failed to create connection: BluetoothAdapter is null")
        flowOf(NoAdapterError)
    } else {
        callbackFlow<Any> { GattConnectCoroutine(adapter, hwAddress, components)(this) }
    }
    // collect suspends until the flow completes, so this function returns only once the connection
    // flow ends.
    connectionFlow.collect { state ->
        handleComponentStateAndCallback(scope, state, serial, onCallback)
    }
}
