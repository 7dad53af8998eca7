/*
 * Firmware update result describing a failure through a message text.
 */
package app.firmware2

data class Failure(val message: String) : FirmwareUpdateResult
