/*
 * Module identity: the serial, the combined firmware type, and the stm and nrf versions, where the
 * stm version may be null.
 */
package unnamed

data class ModuleInfo(
    val serial: String,
    val combinedFirmwareType: String,
    val stmVersion: Int?,
    val nrfVersion: String
)
