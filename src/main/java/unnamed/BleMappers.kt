package unnamed

import app.ble.device.DeviceState
import app.ble.firmware.FirmwareState
import app.ble.modules.ModuleItem

/** The paired module's stored info (serial, hardware address, name). */
typealias DeviceInfo = ModuleEntity

/** Maps the BLE layer's module, firmware and device info to what the vehicle screens show. */
object BleMappers {
    fun toModuleItem(module: ModuleInfo): ModuleItem =
        ModuleItem(module.serial, module.combinedFirmwareType, module.stmVersion, module.nrfVersion)

    fun toFirmwareUpdate(firmware: FirmwareInfo): FirmwareState =
        FirmwareState(firmware.nrfVersion, firmware.isDataToCloudEnabled)

    fun toDeviceState(device: DeviceInfo): DeviceState = DeviceState(device.name, device.serial)
}
