package app.ble

/** A failed connection to the module, with the reason when one is known. */
class ConnectionFailure(message: String = "") : BleError(message)
