/*
 * ModuleStatus value that wraps a module; copy() can swap the module and keep the type.
 */
package app.ble

import app.device.DeviceModule

data class Handshaking(override val module: DeviceModule) : ModuleStatus
