package unnamed

// The SDK component's name for the peripheral reconnector it builds over the GATT connection (CmSdkComponents builds the same as PeripheralReconnector(gatt, 1/0)).
typealias ConnectionWatcher = unnamed.PeripheralReconnector
