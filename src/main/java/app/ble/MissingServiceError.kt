package app.ble

// The missing-service error under the name the device initializer gives it.
typealias MissingServiceError = CmMissingService
