/*
 * Update state for a failed update, holding its BleError cause.
 */
package app.update2

import app.ble.BleError

internal data class Failure(override val error: BleError) : UpdateState
