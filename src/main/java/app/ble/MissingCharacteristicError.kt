package app.ble

// The missing-characteristic error under the name the device initializer gives it.
typealias MissingCharacteristicError = CmMissingCharacteristic
