/*
 * An operation result that carries a failure message and prints as Failure.
 */
package unnamed

import app.ble.OperationResult

data class FailureResult(val message: String) : OperationResult { override fun toString(): String = "Failure(message=$message)"  }
