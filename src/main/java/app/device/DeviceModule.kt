package app.device

import unnamed.ModuleEntity

/** The vehicle's control module that a connection status is about. */
typealias DeviceModule = ModuleEntity
