package app.firmware

/** The firmware of the connected vehicle module, as reported to telemetry and support. */
sealed interface FirmwareState

data class AvailableFirmware(
    val firmwareType: Int,
    val firmwareVariant: Int,
    val stmFirmwareVersion: String?,
    val nrfFirmwareVersion: String,
    val nrfBootloaderVersion: String,
    val dataToCloudEnabledOnServer: Boolean,
    val externalVersions: List<ExternalVersion>,
) : FirmwareState

/** No module connected, or its firmware not read yet. */
data object UnavailableFirmware : FirmwareState

/** The version of an external module, named by its slot (external_1, external_2). */
data class ExternalVersion(val name: String, val version: String)
