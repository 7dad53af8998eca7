/*
 * Finds a module's hardware address from its serial. The module DAO's stored entity is tried
 * first. Otherwise a BLE scan waits for the first matching module and returns its address while
 * caching the result in the background.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HwAddressResolver(val moduleDao: ModuleDao, val bluetoothAdapter: BluetoothAdapter?) {

    suspend fun resolveHwAddress(serial: String): String? {
        val cachedAddress = getModuleAddress(serial)

        val hwAddress = if (cachedAddress != null) {
            cachedAddress
        } else {
            scanForAddress(serial)
        }

        SdkLogger.info("Retrieved HW address $hwAddress for serial $serial")
        return hwAddress
    }

    suspend fun getModuleAddress(serial: String): String? {
        val moduleEntity = moduleDao.loadSingleBySerial(serial)

        val hwAddress = moduleEntity?.hwAddress
        if (hwAddress != null) {
            // The bonded-device lookup runs only when an adapter exists. The stored address is
            // returned either way.
            if (bluetoothAdapter != null) {
                BleUtils.findBondedDevice(bluetoothAdapter, hwAddress)
            }
            return hwAddress
        }

        // Reached when no entity exists for the serial or it has no address, which makes
        // resolveHwAddress fall back to scanning.
        return null
    }

    suspend fun scanForAddress(serial: String): String? {
        Log.println(Log.INFO, "CM_SDK", "HW address not cached, starting scan...")
        BleUtils.logMessage(Log.INFO, "HW address not cached, starting scan...")
        // Null when there is no adapter, and it is still passed on to the scan.
        val scanner = bluetoothAdapter?.bluetoothLeScanner
        // first suspends until the scan flow emits one module. If the flow ends without emitting,
        // first throws NoSuchElementException.
        val scanResult = callbackFlow<ScannedModule> { BleScanFlow(scanner, serial)(this as ProducerScope<Any?>) }.first()
        // Store the result in the background so the caller gets the address right away.
        CoroutineScope(Dispatchers.Default).launch {
            // The new scope is not tied to the caller, so cancelling the caller does not cancel
            // this write.
            moduleDao.cacheScanResult(scanResult)
        }
        return scanResult.hwAddress
    }
}
