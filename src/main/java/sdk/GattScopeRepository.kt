package sdk

// The GATT scope repository (the SDK component's SessionStore binding, ObjectFactory kind 9), as SwitchTask kind 17 takes it.
typealias GattScopeRepository = unnamed.FlagHolder
