package app.ble

import app.device.DeviceModule

/** Status of the link to one module. */
interface ModuleStatus : ConnectionStatus {
    val module: DeviceModule

    /** The module, under the name StateResolver builds the statuses from and ItemMapper (kind 3) reads. */
    val state: DeviceModule get() = module
}
