/*
 * Watches the Bluetooth adapter and calls disconnect on the BLE manager whenever Bluetooth is
 * reported off. collectStates builds a callback flow whose producer, awaitBroadcastClose, keeps a
 * state-change receiver registered until the flow closes. onStart emits the current state first,
 * so the check happens at once instead of waiting for a broadcast. distinctUntilChanged drops
 * repeated values, so disconnect runs only when the value changes to false or when the first value
 * is false.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import bluetooth.BleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

/**
 * Observes device's Bluetooth status.
 */
internal class BluetoothStateCoroutine(private val bleManager: BleManager) {

    /**
     * Starts collecting from a flow that emits true if Bluetooth is enabled, false otherwise
     */
    suspend fun CoroutineScope.collectStates() = callbackFlow<Boolean> { awaitBroadcastClose() }.onStart {
        // Without Bluetooth permissions the adapter is not queried and Bluetooth counts as off,
        // which leads to a disconnect.
        val isBluetoothEnabled = when (bleManager.permissionChecker.checkBluetoothPermissions()) {
            // A missing adapter also counts as off.
            PermissionsGranted -> bleManager.bluetoothAdapter?.isEnabled ?: false
            is MissingPermissions -> false
            else -> false
        }

        emit(isBluetoothEnabled)
    }.distinctUntilChanged().collect { isBluetoothEnabled ->
        if (!isBluetoothEnabled) bleManager.disconnect()
    }

    /**
     * Registers a Bluetooth state receiver and suspends until the flow is closed
     */
    private suspend fun ProducerScope<Boolean>.awaitBroadcastClose() {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                // Only STATE_ON sends true; turning-on, turning-off and the ERROR default all send
                // false.
                trySend(state == BluetoothAdapter.STATE_ON)
            }
        }

        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        bleManager.context.registerReceiver(receiver, filter)

        // Unregisters the receiver when collection ends or is cancelled.
        awaitClose { bleManager.context.unregisterReceiver(receiver) }
    }
}
