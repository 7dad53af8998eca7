package app.flow3

import app.settings2.ModuleVersionInfo

/**
 * What the support report says about the vehicle: the module's version info (a field is null
 * while the vehicle gives none), which app.tasks.DispatchHolder.createUiState reads from the
 * vehicle SDK.
 */
typealias DeviceDescription = ModuleVersionInfo
