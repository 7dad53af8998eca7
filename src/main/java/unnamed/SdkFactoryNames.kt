package unnamed

// The SDK component's factories under the names AppComponent gives them.
typealias BindingFactory = unnamed.ClientProvider
typealias RepositoryFactory = unnamed.CharacteristicUseCaseFactory
typealias CombinedProvider = unnamed.RegistrySyncFactory
typealias CommandQueueFactory = unnamed.ModuleStateProvider
