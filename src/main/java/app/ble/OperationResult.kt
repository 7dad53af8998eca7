package app.ble

/** Result of an operation on the vehicle link. */
interface OperationResult
