package unnamed

// The peripheral reconnector under the name the firmware update coordinator gives it.
typealias PeripheralConnection = PeripheralReconnector
