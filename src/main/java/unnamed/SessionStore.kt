package unnamed

// The GATT scope repository the SDK component provides (ObjectFactory kind 9); SwitchTask takes it beside the GATT connection.
typealias SessionStore = unnamed.FlagHolder
