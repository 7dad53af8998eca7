package unnamed

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import kotlinx.coroutines.channels.ProducerScope
import unnamed.BleUtils.toPeripheral

/** The scan listener: sends each scanned module whose serial is filter to the scan flow. */
class ScanResultHandler(
    private val filter: String,
    private val scanner: BluetoothLeScanner?,
    private val block: ProducerScope<Any?>,
) : (ScanResult, ScanCallback) -> Unit {
    override fun invoke(result: ScanResult, callback: ScanCallback) {
        val module = result.toPeripheral() ?: return
        if (module.serial == filter) {
            block.trySend(module)
        }
    }
}
