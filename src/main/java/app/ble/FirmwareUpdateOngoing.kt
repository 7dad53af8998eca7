/*
 * ModuleStatus value naming its module; two instances are equal when their modules are equal.
 */
package app.ble

import app.device.DeviceModule

data class FirmwareUpdateOngoing(override val module: DeviceModule) : ModuleStatus
