/*
 * Reads firmware details from the device and caches them. The nRF version is read first, and if it
 * is null the registry is never requested. After a successful registry read, five values are
 * parsed from the registry body. They are combined with the nRF version and the supplied external
 * versions into a FirmwareVersionInfo, which is then logged, set as custom keys and stored.
 */
package unnamed

import unnamed.BleUtils.setCustomKeys
import unnamed.BleUtils.toTelemetryEvent

internal class FirmwareInfoReader(
    private val getNrfVersionUseCase: NrfVersionReader,
    private val requestFirmwareInfoRegistryUseCase: FirmwareInfoFetcher,
    private val getStmVersionUseCase: GetStmVersionUseCase,
    private val getFirmwareTypeUseCase: GetFirmwareTypeUseCase,
    private val getFirmwareVariantUseCase: GetFirmwareVariantUseCase,
    private val getNrfBootloaderVersionUseCase: GetNrfBootloaderVersionUseCase,
    private val getIsDataToCloudEnabledUseCase: GetIsDataToCloudEnabledUseCase,
    private val firmwareInfoRepository: FirmwareInfoRepository
) {

    /**
     * Returns FirmwareInfoReadSuccess or FirmwareInfoReadFailure, typed as Any. The
     * externalVersions argument is stored exactly as given.
     */
    suspend operator fun invoke(
        externalVersions: ExternalVersions
    ): Any {
        logInfo("Reading firmware info...")

        val nrfVersion = getNrfVersionUseCase.readNrfVersion()

        if (nrfVersion == null) {
            val error = "failed to read nRF version"
            logError("Failed to read firmware info: $error")
            return FirmwareInfoReadFailure
        }

        val registryResult = requestFirmwareInfoRegistryUseCase.fetchFirmwareInfo()

        return when (registryResult) {
            RegistryReadFailure -> {
                logError("Failed to read firmware info: failed to read firmware info registry")
                FirmwareInfoReadFailure
            }

            is RegistrySuccess -> {
                val registryData = registryResult.registry
                // Every use case receives the same registry body. Their results go into
                // FirmwareVersionInfo as returned, with no null or range checks here.
                val firmwareType = getFirmwareTypeUseCase(registryData.body)
                val firmwareVariant = getFirmwareVariantUseCase(registryData.body)
                val stmVersion = getStmVersionUseCase(registryData.body)
                val nrfBootloaderVersion = getNrfBootloaderVersionUseCase(registryData.body)
                val dataToCloudEnabled = getIsDataToCloudEnabledUseCase(registryData.body)

                val versionInfo =
                    FirmwareVersionInfo(
                        firmwareType,
                        firmwareVariant,
                        stmVersion,
                        nrfVersion,
                        nrfBootloaderVersion,
                        dataToCloudEnabled,
                        externalVersions
                    )

                logInfo("Retrieved firmware info: ${versionInfo.toTelemetryEvent()}")

                // The custom keys mirror the fields of versionInfo. The firmware type key takes
                // versionString, not the raw firmwareType.
                setCustomKeys(
                    FirmwareTypeProperty(versionInfo.versionString),
                    StmVersionProperty(versionInfo.stmVersion),
                    NrfVersionValue(versionInfo.nrfVersion),
                    NrfBootloaderVersion(versionInfo.nrfBootloaderVersion),
                    DataToCloud(versionInfo.isDataToCloudEnabled),
                    ExternalVersion1(versionInfo.externalVersions.version1),
                    ExternalVersionAttribute(versionInfo.externalVersions.version2),
                )

                // The repository is written only on this path, so a failed read keeps whatever
                // firmware info was cached before.
                firmwareInfoRepository.setFirmwareInfo(versionInfo)
                FirmwareInfoReadSuccess
            }
        }
    }
}
