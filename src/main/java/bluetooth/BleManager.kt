package bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Context
import unnamed.PermissionState

/**
 * The SDK's Bluetooth side as BluetoothStateCoroutine sees it: the context its state receiver is
 * registered on, the adapter, the permission check and the disconnect of the current module.
 */
interface BleManager {
    val context: Context
    val bluetoothAdapter: BluetoothAdapter?
    val permissionChecker: PermissionChecker

    suspend fun disconnect()

    fun interface PermissionChecker {
        fun checkBluetoothPermissions(): PermissionState
    }
}
