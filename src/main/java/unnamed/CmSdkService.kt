package unnamed

// The firmware API (CmSdkTaskHolder's config constructor takes the SDK component's service client under this name).
typealias CmSdkService = unnamed.FirmwareApi
