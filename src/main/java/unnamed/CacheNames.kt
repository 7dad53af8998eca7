package unnamed

// The repositories the cache clearer empties, under the names it gives them (the types
// ConfigStateProvider builds it from).
typealias AssetRepository = MagicBytesHolder

typealias DataStorage = LoadingState

typealias HistoryManager = LinkedMapHolder

typealias ExternalUpdatesRepository = ConnectionFlag

typealias PropertyInfoRepository = RegistryLookup

typealias ConfigRepository = JobRegistry
