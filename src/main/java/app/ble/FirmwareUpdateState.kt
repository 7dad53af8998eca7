package app.ble

// The link status while a firmware update runs, under the name the property writer checks it by.
typealias FirmwareUpdateState = FirmwareUpdateOngoing
