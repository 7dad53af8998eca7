package app.session

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import app.logging.LoggerHolder
import app.tracker.BluetoothStateReceiver
import com.valberex.app.App
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Monitor del estado del Bluetooth del sistema.
 *
 * Escucha los cambios en el estado del Bluetooth y emite el estado actual a través de [stateFlow].
 */
class BluetoothStateMonitor(context: App) {
    private val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    /**
     * replay = 1 keeps the latest state, so late collectors receive it immediately.
     */
    val stateFlow = MutableSharedFlow<Boolean>(replay = 1)

    init {
        // The current state is emitted before the receiver is registered, so the flow holds a
        // value from construction.
        updateState()

        context.registerReceiver(
            BluetoothStateReceiver(this, 1),
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    /**
     * Actualiza el estado actual del Bluetooth y lo emite a través de [stateFlow].
     */
    fun updateState() {
        // A device without Bluetooth has a null adapter, so nothing is emitted.
        adapter?.let {
            it.isEnabled
            LoggerHolder.instance.log()
            stateFlow.tryEmit(it.isEnabled)
        }
    }
}
