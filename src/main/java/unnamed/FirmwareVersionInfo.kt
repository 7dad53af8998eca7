/*
 * Groups firmware type, variant and component versions. versionString shows type 5 as "5" and type
 * 5 variant 2 as "5.2".
 */
package unnamed

data class FirmwareVersionInfo internal constructor(
    val firmwareType: Int,
    val firmwareVariant: Int,
    val stmVersion: Int?,
    val nrfVersion: String,
    val nrfBootloaderVersion: Int,
    val isDataToCloudEnabled: Boolean,
    val externalVersions: ExternalVersions,
) {
    val versionString = if (firmwareVariant == 0) "$firmwareType" else "$firmwareType.$firmwareVariant"
}
