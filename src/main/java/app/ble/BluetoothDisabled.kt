/*
 * ModuleStatus value that carries the affected module; data-class equality compares only that
 * module.
 */
package app.ble

import app.device.DeviceModule

data class BluetoothDisabled(override val module: DeviceModule) : ModuleStatus
