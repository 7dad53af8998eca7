package app.ble

/**
 * An error of the vehicle link, with its message and an error code (0 unless given).
 */
abstract class BleError(val message: String, val code: Int = 0)
