package unnamed

// The registry sync use case the SDK component provides.
typealias MessageHub = unnamed.RegistrySyncUseCase
