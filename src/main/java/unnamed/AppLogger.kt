package unnamed

// The firmware update scope repository the SDK component provides (ObjectFactory kind 23); SwitchTask takes it beside the dispatcher set.
typealias AppLogger = unnamed.StateHolder
