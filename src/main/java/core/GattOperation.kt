package core

// The SDK component's name for the device initializer's GATT connection holder.
typealias GattOperation = app.observer.ConfigHolder
