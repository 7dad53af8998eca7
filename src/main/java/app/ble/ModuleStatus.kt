package app.ble

import app.device.DeviceModule

/** Status of the link to one module. */
interface ModuleStatus : ConnectionStatus {
    val module: DeviceModule
}
