/*
 * Adapts the Android GATT callback interface into plain Kotlin function callbacks supplied at
 * construction. Each characteristic event logs the service and characteristic UUIDs with the
 * payload as hex, then passes the bytes on as a List<Byte>; write and descriptor-write events
 * forward only their status. The ByteArray overloads and the deprecated overloads that read the
 * cached value both route changed and read events to the same callbacks. Connection changes
 * forward the gatt and new state, and service discovery raises the connection priority before
 * notifying. RSSI reads are logged, stored as custom keys and, when logging is enabled, sent to
 * Firebase Analytics instead of being forwarded.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent

@OptIn(ExperimentalStdlibApi::class)
class BleGattCallback(
  val readCallback: (List<Byte>?, Int) -> Unit,
  val changedCallback: (List<Byte>) -> Unit,
  val writeCallback: (Int) -> Unit,
  val descriptorWriteCallback: (Int) -> Unit,
  val connectionStateCallback: (BluetoothGatt, Int) -> Unit,
  val servicesDiscoveredCallback: (BluetoothGatt) -> Unit,
) : BluetoothGattCallback() {
  override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
    val serviceUuid = characteristic.service.uuid
    val characteristicUuid = characteristic.uuid
    bleLog("RAW: on Changed (serv:$serviceUuid char:$characteristicUuid) :[${value.toHexString()}]")
    changedCallback.invoke(value.toList())
  }

  @Deprecated("Deprecated in Java")
  override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
    val serviceUuid = characteristic.service.uuid
    val characteristicUuid = characteristic.uuid
    // This overload gets no value parameter, so the payload is read from the value cached on the
    // characteristic object.
    val value = characteristic.value
    bleLog("RAW: on Changed deprecated (serv:$serviceUuid char:$characteristicUuid) :[${value.toHexString()}]")
    changedCallback.invoke(characteristic.value.toList())
  }

  override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
    val serviceUuid = characteristic.service.uuid
    val characteristicUuid = characteristic.uuid
    bleLog("RAW: on Read (serv:$serviceUuid char:$characteristicUuid) :[${value.toHexString()}]")
    readCallback.invoke(value.toList(), status)
  }

  @Deprecated("Deprecated in Java")
  override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
    val serviceUuid = characteristic.service.uuid
    val characteristicUuid = characteristic.uuid
    val value = characteristic.value
    // The cached value may be null here; the log then shows null, and the read callback receives
    // null alongside the status.
    bleLog("RAW: on Read deprecated (serv:$serviceUuid char:$characteristicUuid) :[${value?.let { it.toHexString() }}]")
    readCallback.invoke(value?.toList(), status)
  }

  override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
    val serviceUuid = characteristic.service.uuid
    val characteristicUuid = characteristic.uuid
    bleLog("RAW: on Write (serv:$serviceUuid char:$characteristicUuid) status:$status")
    writeCallback.invoke(status)
  }

  override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
    // Only the connected and disconnected states are logged, but every state, including any other
    // value, is still forwarded below.
    when (newState) {
      BluetoothProfile.STATE_CONNECTED -> bleLog("Connected, status: $status")
      BluetoothProfile.STATE_DISCONNECTED -> bleLog("Disconnected, status: $status")
    }
    connectionStateCallback.invoke(gatt, newState)
  }

  override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
    bleLog("RAW: on Descriptor Write: (uuid:${descriptor?.uuid} status:$status)")
    descriptorWriteCallback.invoke(status)
  }

  override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
    // The RSSI is wrapped in RssiLevel only for the custom keys; no callback receives the reading.
    val rssiLevel: RssiLevel = RssiLevel(rssi)
    logInfo("RSSI level: $rssi")
    BleUtils.setCustomKeys(rssiLevel)
    if (BleUtils.loggingEnabled) {
      Firebase.analytics.logEvent("ble_connected_rssi_level") {
        param(FirebaseAnalytics.Param.VALUE, rssi.toLong())
      }
    }
  }

  override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
    super.onServicesDiscovered(gatt, status)
    // The priority request is made before the caller is notified, so anything the caller starts
    // from the callback comes after it.
    gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
    servicesDiscoveredCallback.invoke(gatt)
  }
}
