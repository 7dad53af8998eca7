package sdk

// The registry sync use case under the name SwitchTask kind 8 gives it.
typealias RequestRegistryUseCase = unnamed.RegistrySyncUseCase
