package unnamed

import app.ble.BleError

/**
 * Logs a failed operation's error (ExternalUpdateCheck, after a failed update use case): its
 * message as an error, as the SDK logs its other failures.
 */
fun BleUtils.logFailure(error: BleError) {
    logError(error.message)
}
