package app.ble

/** The failed operation result under the name the SDK's callers give it. */
typealias FailureResult = Failure
