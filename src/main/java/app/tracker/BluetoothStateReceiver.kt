package app.tracker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The receiver of Bluetooth adapter state changes, by [kind]: 1 has the Bluetooth state monitor
 * (app.session.BluetoothStateMonitor) read and publish the adapter's current state.
 */
class BluetoothStateReceiver(private val owner: Any, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            1 -> (owner as app.session.BluetoothStateMonitor).updateState()
            else -> throw IllegalStateException("Bluetooth state receiver kind $kind")
        }
    }
}
