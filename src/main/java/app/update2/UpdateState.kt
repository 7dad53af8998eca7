package app.update2

import app.ble.BleError

/** State of a firmware update that ended in an error. */
internal interface UpdateState {
    val error: BleError
}
