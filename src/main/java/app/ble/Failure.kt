/*
 * OperationResult that wraps a BleError; data-class equality and hashing follow the wrapped error.
 */
package app.ble

data class Failure(val error: BleError) : OperationResult
