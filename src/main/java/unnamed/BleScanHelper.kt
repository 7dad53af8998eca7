package unnamed

import android.annotation.SuppressLint
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.util.Log

/**
 * Only advertisements carrying manufacturer data under this ID pass; the empty array sets no
 * condition on the payload.
 */
private val scanFilter: ScanFilter = ScanFilter.Builder().setManufacturerData(0x020F, byteArrayOf()).build()
private val scanSettings: ScanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()

@SuppressLint("MissingPermission")
fun BluetoothLeScanner.startBleScan(callback: ScanResultCallback?) {
    Log.i("CM_SDK", "Start BLE scan")
    BleUtils.logMessage(4, "Start BLE scan")
    startScan(listOf(scanFilter), scanSettings, callback)
}

@SuppressLint("MissingPermission")
fun BluetoothLeScanner.stopBleScan(callback: ScanResultCallback) {
    Log.i("CM_SDK", "Stop BLE scan")
    BleUtils.logMessage(4, "Stop BLE scan")
    stopScan(callback)
}
