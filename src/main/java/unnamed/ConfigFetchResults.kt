package unnamed

/** What fetching a module's BLE config came to (CmSdkTaskHolder.fetchConfig). */
sealed interface FetchResult

data object FetchSucceeded : FetchResult

data object FetchFailed : FetchResult

data object FetchUnauthorized : FetchResult

data object FetchOffline : FetchResult

/** Caching the property infos of the module's config (CmSdkTaskHolder kind 16). */
data object CacheInfosSucceeded

data object CacheInfosFailed

/** Caching the property values read through the registries (CmSdkTaskHolder kind 25). */
data object CachePropertiesSucceeded

data object CachePropertiesAborted

// The same outcomes under the names BleDeviceInitializer tests them by.
typealias AuthorizationFailure = CacheInfosFailed

typealias ValidationFailure = CachePropertiesAborted
