package app.update2

import app.ble.BleError

/** State of a firmware update; a failed one carries the error behind it. */
interface UpdateState {
    val error: BleError?
        get() = null
}
