package unnamed

// The connection scope holder (BleDeviceInitializer reads its scope; CmSdkTaskHolder kind 7 and
// ConnectionCacheClearer take it under this name).
typealias ConnectionScopeRepository = unnamed.LatencyState
