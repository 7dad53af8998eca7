package unnamed

import android.bluetooth.le.ScanResult

/**
 * A scan callback that hands each result, with the callback itself, to [collector] (such as a
 * ScanResultCollector).
 */
fun ModuleScanCallback(collector: (ScanResult, ScanResultCallback) -> Unit): ScanResultCallback {
    lateinit var callback: ScanResultCallback
    callback = ScanResultCallback { result, _ -> collector(result, callback) }
    return callback
}
