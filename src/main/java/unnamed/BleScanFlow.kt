/*
 * Feeds a BLE scan into a channel producer: results reach ScanResultHandler, which holds the
 * filter, scanner and producer scope, and closing runs a DispatchingCallback.
 */
package unnamed

import android.bluetooth.le.BluetoothLeScanner
import app.callbacks.DispatchingCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class BleScanFlow(
    private val scanner: BluetoothLeScanner?,
    private val filter: String
) {

    suspend operator fun invoke(
        block: ProducerScope<Any?>
    ) {
        val callback = ScanResultCallback(ScanResultHandler(filter, scanner, block))
        // With a null scanner no scan starts, but awaitClose still suspends until the channel
        // closes.
        if (scanner != null) {
            BleScanHelper.startScan(scanner, callback)
        }

        val dispatchingCallback = DispatchingCallback(28, scanner, callback)

        block.awaitClose { dispatchingCallback() }
    }
}
