package unnamed

// The firmware update scope repository (the SDK component's AppLogger binding) under the name the
// firmware update coordinator gives it.
typealias FirmwareUpdateScopeRepository = unnamed.StateHolder
