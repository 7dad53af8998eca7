package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** Whether Bluetooth is on, as the permission check publishes it; the firmware update races awaitBluetoothOff. */
class BluetoothStatusRepository {
    val enabledState = MutableStateFlow(false)

    suspend fun awaitBluetoothOff() {
        enabledState.first { !it }
    }
}
