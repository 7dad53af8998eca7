package unnamed

// The config and property cache's rows and results under the names CmSdkTaskHolder gives them.
typealias StoredConfig = ConfigEntity

typealias StoredProperty = PropertyInfoEntity

typealias StoredAccessInfo = PropertyAccessInfoEntity

internal typealias StoredState = PropertyStateEntity

typealias FirmwareInfo = FirmwareVersionInfo

typealias RegistryData = IdBodyPair

typealias RegistryLoaded = SuccessResult

typealias RegistryFailed = SyncFailure

typealias RegistryUnavailable = RegistryMismatch
