package unnamed

// The registry sync use case (CmSdkTaskHolder's property constructor takes the SDK component's message hub under this name).
typealias RequestRegistryUseCase = unnamed.RegistrySyncUseCase
