/*
 * ModuleStatus value for a module; toString and equality come from the data class.
 */
package app.ble

import app.device.DeviceModule

data class Searching(override val module: DeviceModule) : ModuleStatus
