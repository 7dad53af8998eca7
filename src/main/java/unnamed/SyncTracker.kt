package unnamed

// The Bluetooth status repository the SDK component provides (ObjectFactory kind 17); CmSdkComponents reads it as updateSource.
typealias SyncTracker = unnamed.BluetoothStatusRepository
