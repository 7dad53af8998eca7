package unnamed

/** What FirmwareInfoFetcher hands FirmwareInfoReader: the firmware info registry, or none. */
sealed interface FirmwareInfoRegistryResult

data object RegistryReadFailure : FirmwareInfoRegistryResult

/** The fetcher's name for the missing registry. */
typealias FirmwareInfoUnavailable = RegistryReadFailure

data class RegistrySuccess(val registry: IdBodyPair) : FirmwareInfoRegistryResult
