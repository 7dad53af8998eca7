// Stands in for the vehicle SDK's Bluetooth state coroutine under its shrunk name C8.BluetoothStateCoroutine,
// as CmSdkComponents builds it: it hands on to unnamed.BluetoothStateCoroutine over a BleManager made of its parts.
package C8

import android.bluetooth.BluetoothAdapter
import android.content.Context
import bluetooth.BleManager
import kotlinx.coroutines.coroutineScope

class BluetoothStateCoroutine(
    @JvmField val appContext: Context,
    @JvmField val deviceRepository: Any?,
    @JvmField val controller: capture.CaptureController,
    @JvmField val bluetoothStatusRepository: unnamed.BluetoothStatusRepository,
    store: unnamed.ConnectionCacheClearer,
    sessionParts: app.tasks.SwitchTask,
    stateParts: app.tasks.SwitchTask,
    @JvmField val adapter: BluetoothAdapter?,
    @JvmField val adapterObserver: S2.BluetoothAdapterObserver,
) {
    /** The teardown run when Bluetooth goes off (the tag-10 TaggedHolder). */
    private val teardown = app.tasks.TaggedHolder(
        deviceRepository as unnamed.DeviceRepository, store, sessionParts, stateParts
    )

    private val bleManager = object : BleManager {
        override val context: Context get() = appContext
        override val bluetoothAdapter: BluetoothAdapter? get() = adapter
        override val permissionChecker = BleManager.PermissionChecker { adapterObserver.checkBluetoothPermissions() }

        override suspend fun disconnect() {
            teardown.execute()
        }
    }

    /** Collects the Bluetooth state until the caller's scope ends; Bluetooth going off disconnects. */
    suspend fun start() {
        val states = unnamed.BluetoothStateCoroutine(bleManager)
        coroutineScope {
            with(states) { collectStates() }
        }
    }
}
