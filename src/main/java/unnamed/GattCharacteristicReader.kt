/*
 * Looks up a characteristic on the current GATT connection by going from the connection to the
 * parent service and then to the characteristic. At whichever step comes back empty, it logs an
 * error and returns null.
 */
package unnamed

import android.bluetooth.BluetoothGattCharacteristic

class GattCharacteristicReader(
    private val gattRepository: GattConnection
) {
    fun findCharacteristic(serviceCharacteristic: IdentifiedEntity): BluetoothGattCharacteristic? {
        val gatt = gattRepository.getGatt()
        if (gatt == null) {
            logError("Failed to get service characteristic ${serviceCharacteristic.uuid}: BluetoothGatt is null")
            return null
        }
        // The service is located through the entity's parent UUID, because the characteristic UUID
        // alone cannot locate it.
        val service = serviceCharacteristic.parent
        val gattService = gatt.getService(service.uuid)
        if (gattService == null) {
            logError("Failed to get service characteristic ${serviceCharacteristic.uuid}: BluetoothGattService ${service.uuid} is null")
            return null
        }
        val characteristic = gattService.getCharacteristic(serviceCharacteristic.uuid)
        if (characteristic == null) {
            logError("Failed to get service characteristic ${serviceCharacteristic.uuid}: characteristic is null")
        }
        return characteristic
    }
}
