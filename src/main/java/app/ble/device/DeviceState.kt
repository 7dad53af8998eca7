package app.ble.device

/** What the device section shows: the paired or connected module, or nothing. */
sealed interface DeviceUiState

/** The module's name (null when it gave none) and serial. */
data class DeviceState(val name: String?, val serial: String) : DeviceUiState

/** No paired or connected module. */
data object NoDeviceState : DeviceUiState
