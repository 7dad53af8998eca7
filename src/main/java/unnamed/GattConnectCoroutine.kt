/*
 * Opens a GATT connection to the addressed device and keeps it for as long as the producer scope
 * lives. Callbacks that share the connection components are bundled into one BleGattCallback. The
 * resulting BluetoothGatt is stored in the repository, and awaitClose runs the cleanup thunk when
 * the flow closes.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import app.ui6.ActionThunk
import app.util4.EventHandler
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.update

class GattConnectCoroutine(val adapter: BluetoothAdapter, val address: String?, val owner: ConnectionComponents) {

    suspend operator fun invoke(scope: ProducerScope<Any>) {
        val producer = scope
        val remoteDevice = adapter.getRemoteDevice(address)
        val components = owner
        var readCallback = ReadCallback(2, components, ConnectionComponents::class.java, "onDataRead", "onDataRead(Ljava/util/List;I)V", 0, 0)
        var changedCallback = CharacteristicCallback(components, 0)
        val rssiCallback = CharacteristicCallback(components, 1)
        var mtuCallback = CharacteristicCallback(components, 2)
        var stateHandler = ConnectionStateHandler(components, producer)
        var eventHandler = EventHandler(producer, 1)
        var gattCallback = BleGattCallback(readCallback, changedCallback, rssiCallback, mtuCallback, stateHandler, eventHandler)
        // 2 is BluetoothDevice.TRANSPORT_LE
        val device = remoteDevice.connectGatt(components.context, false, gattCallback, 2)!!
        components.gattRepository.connectionState.update { device }
        producer.awaitClose(ActionThunk(components, 18))
    }
}
