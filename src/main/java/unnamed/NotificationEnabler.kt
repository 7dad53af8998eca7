/*
 * Turns on notifications for the registry-changes characteristic, holding GattLock.mutex for the
 * whole sequence. enableNotifications looks up the characteristic, the gatt and its CCCD in that
 * order, enables local notifications, starts the CCCD write and then suspends until the write's
 * status arrives. Every failed check goes through failWith, which logs, records a diagnostic event
 * and clears connection state before returning GattOperationFailed.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import diagnostics.NotificationSetupFailedEvent
import kotlinx.coroutines.sync.withLock
import unnamed.BleUtils.logEvent

@SuppressLint("MissingPermission")
class NotificationEnabler(
    private val gattRepository: GattConnection,
    private val serviceRepository: GattCharacteristicReader,
    private val descriptorWriteRepository: DescriptorWriteRepository,
    private val cacheClearer : ConnectionCacheClearer,
) {
    /**
     * The cache clear finishes before the result is returned, so a caller that sees
     * GattOperationFailed sees it only after the connection scope has been cancelled and the
     * connecting flag reset.
     */
    suspend fun failWith(reason: String): GattOperationResult {
        logError("Enabling characteristic notifications failed: $reason")

        logEvent(NotificationSetupFailedEvent())

        cacheClearer.clearAll()
        return GattOperationFailed
    }

    /**
     * Mutex is not reentrant, so calling this from code that already holds GattLock.mutex would
     * suspend forever; withLock releases the lock on every return@withLock and on exceptions.
     */
    suspend fun enableNotifications(): GattOperationResult = GattLock.mutex.withLock {
        logInfo("Enabling characteristic notifications...")

        // Get characteristic from repo
        val characteristic = serviceRepository.findCharacteristic(
            RegistryChangesUuid.INSTANCE,
        )
        if (characteristic == null) {
            return@withLock failWith("failed to get service characteristic ${RegistryChangesUuid.INSTANCE}")
        }

        val gatt = gattRepository.getGatt()
        if (gatt == null) {
            return@withLock failWith("gatt is null")
        }

        // Get CCCD
        val cccd = characteristic.getDescriptor(ClientCharacteristicConfig.CCCD_UUID)
        if (cccd == null) {
            return@withLock failWith("Client Characteristic Config Descriptor missing")
        }

        // Enable local notifications
        val localNotifSuccess = gatt.setCharacteristicNotification(characteristic, true)
        if (!localNotifSuccess) {
            return@withLock failWith("failed to set characteristic notification")
        }

        // Enable remote notifications
        val remoteNotifSuccess: Boolean
        val notificationValue = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        // From API 33, writeDescriptor takes the value and returns a status int; older versions
        // need the value set on the descriptor first and return a boolean.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            val result = gatt.writeDescriptor(cccd, notificationValue)
            remoteNotifSuccess = (result == BluetoothGatt.GATT_SUCCESS)
        } else {
            @Suppress("DEPRECATION")
            cccd.setValue(notificationValue)
            @Suppress("DEPRECATION")
            remoteNotifSuccess = gatt.writeDescriptor(cccd)
        }

        // This only checks that the write was started; its outcome is checked below.
        if (!remoteNotifSuccess) {
            return@withLock failWith("failed to initiate CCCD write")
        }

        // Wait for the status of the descriptor write
        val result = descriptorWriteRepository.pendingWrite.awaitStatus()
        if (result != 0) {
            return@withLock failWith("CCCD write failed with code $result")
        }
        GattOperationSucceeded
    }
}
