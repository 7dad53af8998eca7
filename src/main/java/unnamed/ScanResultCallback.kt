/*
 * Forwards every scan result, whether batched or single, to the listener together with this
 * callback instance. Scan failures are only logged with their error code.
 */
package unnamed

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

class ScanResultCallback(
  val resultListener: (ScanResult, ScanCallback) -> Unit,
) : ScanCallback() {
  override fun onBatchScanResults(results: MutableList<ScanResult>) {
    results.forEach { result -> resultListener(result, this) }
  }

  override fun onScanFailed(errorCode: Int) {
    logError("onScanFailed: $errorCode")
  }

  override fun onScanResult(callbackType: Int, result: ScanResult) {
    resultListener(result, this)
  }
}
