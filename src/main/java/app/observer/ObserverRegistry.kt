package app.observer

/** The SDK's connection state (kind 0, the device initializer's) under the name the initializer gives it. */
typealias ObserverRegistry = core.ConnectionState
