package app.ble

/** A vehicle module seen over BLE: its advertised name and its address. */
data class BleDevice(val name: String, val address: String)

/** The state of the BLE link to one device. */
sealed interface BleConnectionState

data class BleConnected(val device: BleDevice) : BleConnectionState

/** Linking to [device]; a failed attempt still names the device it tried. */
open class BleConnecting(val device: BleDevice) : BleConnectionState

class BleConnectionFailed(device: BleDevice) : BleConnecting(device)

data object BleDisconnected : BleConnectionState
