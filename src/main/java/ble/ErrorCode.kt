package ble

import app.ble.BleError

/** A vehicle-link error known only by its code. */
class ErrorCode(code: Int) : BleError("Error code $code", code)
