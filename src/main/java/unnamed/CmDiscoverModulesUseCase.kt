package unnamed

import android.bluetooth.BluetoothAdapter
import android.util.Log
import app.pairing.BluetoothModule

/**
 * Module discovery as CmController runs it: the permission check, the adapter whose LE scanner
 * scans, the store the scanned modules are kept in, and the mapping of scanned modules to the
 * app's modules.
 */
class CmDiscoverModulesUseCase(
    @JvmField val bluetoothAdapter: BluetoothAdapter?,
    @JvmField val permissionChecker: S2.BluetoothAdapterObserver,
    @JvmField val moduleStore: core.ObserverRegistry,
) {
    /** Logs each scan update and keeps its modules in the module store (ScanCoroutine kind 1). */
    suspend fun onScanResults(modules: List<ScanModule>) {
        val message = "Discovered ${modules.size} modules"
        Log.println(Log.VERBOSE, "CM_SDK", message)
        BleUtils.logMessage(Log.VERBOSE, message)
        (ScanCoroutine(moduleStore, null) as suspend (List<ScanModule>) -> Any?)(modules)
    }

    /** A module without an advertised name is shown by its hardware address (a guess: the scan gives no other name). */
    fun toModules(modules: List<ScanModule>): List<BluetoothModule> =
        modules.map { BluetoothModule(it.name ?: it.hwAddress, it.serial) }
}
