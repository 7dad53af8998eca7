package repository

/** The firmware update result repository under the name the firmware update service gives it. */
typealias FirmwareUpdateResultRepository = app.firmware.FirmwareUpdateResultRepository
