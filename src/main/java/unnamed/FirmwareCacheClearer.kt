/*
 * Resets cached device state in one pass. Firmware info becomes null, assets and property infos
 * become empty, the loading and connected flags become false, history entries are cleared and
 * pending config changes are cancelled. No step uses another's result.
 */
package unnamed

class FirmwareCacheClearer(
    private val firmwareInfoRepository: FirmwareInfoRepository,
    private val propertyRepository: AssetRepository,
    private val initializationRepository: DataStorage,
    private val pendingPropertyRepository: HistoryManager,
    private val externalUpdatesRepository: ExternalUpdatesRepository,
    private val propertyInfoRepository: PropertyInfoRepository,
    private val registryChangeRepository: ConfigRepository
) {

    suspend operator fun invoke() {
        logInfo("Clearing caches")
        firmwareInfoRepository.setFirmwareInfo(null)
        propertyRepository.setAssets(emptyMap())
        initializationRepository.loading.value = false
        pendingPropertyRepository.entries.clear()
        externalUpdatesRepository.connected.value = false
        propertyInfoRepository.setPropertyInfos(emptyList())
        registryChangeRepository.cancelAll()
    }
}
