/*
 * Reacts to connection-state changes for the BluetoothGatt stored in the GATT repository and
 * ignores all others after logging them. State 0 sends DisconnectedEvent to the producer. State 2
 * checks the device address before starting work.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.util.Log
import connection.DisconnectedEvent
import kotlinx.coroutines.channels.ProducerScope

class ConnectionStateHandler(
    val owner: ConnectionComponents,
    val scope: ProducerScope<Any>,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        p1 as BluetoothGatt
        val newState = p2 as Int
        val components = owner
        val holder = components.gattRepository
        val gatt = holder.gatt
        if (p1 != gatt) {
            val level = 4
            Log.println(level, "CM_SDK", "Connection state changed for a foreign BluetoothGatt, ignoring...")
            SdkLogger.logMessage(level, "Connection state changed for a foreign BluetoothGatt, ignoring...")
        } else when (newState) {
            0 -> scope.trySend(DisconnectedEvent)
            2 -> {
                // When no connection data is set, the expected address is null, so a connected
                // device that has an address counts as a mismatch and is closed.
                val target = owner.connectionDataRepository.connectionData.value as ConnectionData?
                if (p1.getDevice()?.address != target?.hwAddress) {
                    Log.println(
                        4, "CM_SDK",
                        "Connected device does not match target device, closing connection..."
                    )
                    SdkLogger.logMessage(
                        4, "Connected device does not match " +
                                "target device, closing connection..."
                    )
                    holder.close()
                } else {
                    // Service discovery and an RSSI read start only for the matching device.
                    p1.discoverServices()
                    p1.readRemoteRssi()
                }
            }
        }
    }
}
