package sdk

// The registry change repository (DispatchHandler's and the connection handler's JobRegistry) under the name SwitchTask kind 28 gives it.
typealias RegistryChangeRepository = unnamed.JobRegistry
