package sdk

// The property info repository (the SDK component's propertySource) under the name SwitchTask kind 21 gives it.
typealias PropertyInfoRepository = unnamed.RegistryLookup
