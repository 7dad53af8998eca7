package unnamed

import android.bluetooth.BluetoothAdapter
import android.util.Log
import app.pairing.BluetoothModule

/**
 * Module discovery as CmController runs it: the permission check, the adapter whose LE scanner
 * scans, and the mapping of scanned modules to the app's modules.
 */
class CmDiscoverModulesUseCase(
    @JvmField val bluetoothAdapter: BluetoothAdapter?,
    @JvmField val permissionChecker: S2.BluetoothAdapterObserver,
) {
    /** Logs each scan update. */
    fun onScanResults(modules: List<ScanModule>) {
        val message = "Discovered ${modules.size} modules"
        Log.println(Log.VERBOSE, "CM_SDK", message)
        BleUtils.logMessage(Log.VERBOSE, message)
    }

    /** A module without an advertised name is shown by its hardware address (a guess: the scan gives no other name). */
    fun toModules(modules: List<ScanModule>): List<BluetoothModule> =
        modules.map { BluetoothModule(it.name ?: it.hwAddress, it.serial) }
}
