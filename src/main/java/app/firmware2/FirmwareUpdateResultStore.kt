/*
 * Class that only holds a FirmwareUpdateResultRepository in a private field.
 */
package app.firmware2

import app.firmware.FirmwareUpdateResultRepository

class FirmwareUpdateResultStore(private val firmwareUpdateResultRepository: FirmwareUpdateResultRepository)
