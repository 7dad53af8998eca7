package unnamed

// The registry lookup the SDK component provides.
typealias IsoResolver = unnamed.RegistryLookup
