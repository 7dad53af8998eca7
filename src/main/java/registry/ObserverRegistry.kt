package registry

/** The SDK's DFU starter (application, connected device, progress, context holder) under the name DeviceNameResolver gives it. */
typealias ObserverRegistry = ib.ObserverRegistry
