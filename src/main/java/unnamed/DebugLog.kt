package unnamed

// The SDK's logging under the names the update coordinator gives it.
typealias DebugLog = unnamed.SdkLogger

typealias SdkDiagnostics = unnamed.SdkLogger
