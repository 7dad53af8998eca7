package unnamed

/** The key a module's BLE config is fetched and stored under (FirmwareApi.getConfig's serial, type, stmVersion, bleVersion). */
data class ConfigRequest(
    val serial: String,
    val firmwareType: String,
    val configVersion: Int?,
    val firmwareVersion: String,
)
