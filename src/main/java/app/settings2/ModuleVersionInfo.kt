/*
 * Groups a module's model, serial number, versions and firmware type, any of which may be null.
 */
package app.settings2

data class ModuleVersionInfo(
    val model: String?,
    val serialNumber: String?,
    val controllerVersion: String?,
    val batteryVersion: String?,
    val nrfVersion: String?,
    val stmVersion: String?,
    val firmwareType: Int?
)
