package unnamed

// The DFU starter's device source: the gatt connection, whose connected device is its DeviceData.
typealias ConnectedDeviceRepository = GattConnection

fun GattConnection.connectedDevice(): DeviceData? = deviceInfo
