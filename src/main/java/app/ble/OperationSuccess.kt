package app.ble

/** OperationResult of an operation that succeeded. */
data object OperationSuccess : OperationResult
