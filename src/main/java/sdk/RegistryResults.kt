package sdk

// The registry sync use case's results under the names SwitchTask kind 8 gives them.
typealias RegistryFailed = unnamed.SyncFailure
typealias RegistryUnavailable = unnamed.RegistryMismatch
typealias RegistrySuccess = unnamed.SuccessResult
