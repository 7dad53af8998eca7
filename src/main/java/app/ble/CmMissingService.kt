/*
 * BleError whose message includes the UUID of the service the peripheral lacks.
 */
package app.ble

data class CmMissingService(val uuid: String) : BleError("Missing expected peripheral service ($uuid). Is this a development module?")
