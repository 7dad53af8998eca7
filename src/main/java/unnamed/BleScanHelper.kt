/*
 * Forwards BLE scan start and stop to the given scanner. Stopping needs the same callback instance
 * that started the scan.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback

/** Starts and stops a BLE scan with one callback. */
object BleScanHelper {
    /**
     * Lint's missing-permission check is suppressed here and on stopScan.
     */
    @SuppressLint("MissingPermission")
    fun startScan(scanner: BluetoothLeScanner, callback: ScanCallback) {
        scanner.startScan(callback)
    }

    @SuppressLint("MissingPermission")
    fun stopScan(scanner: BluetoothLeScanner, callback: ScanCallback) {
        scanner.stopScan(callback)
    }
}
