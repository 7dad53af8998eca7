/*
 * BleError whose message includes the UUID of the characteristic the peripheral lacks.
 */
package app.ble

data class CmMissingCharacteristic(val uuid: String) : BleError("Missing expected peripheral characteristic ($uuid). Is this a development module?")
