package ui

/** The device range under the name the card composables import it by. */
typealias DeviceRange = app.dashboard.DeviceRange
