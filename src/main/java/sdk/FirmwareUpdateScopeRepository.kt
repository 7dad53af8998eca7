package sdk

// The firmware update scope repository (the SDK component's AppLogger binding), as SwitchTask kind 16 takes it.
typealias FirmwareUpdateScopeRepository = unnamed.StateHolder
