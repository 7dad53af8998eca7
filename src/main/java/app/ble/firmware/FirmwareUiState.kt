package app.ble.firmware

/** What the firmware section shows. */
sealed interface FirmwareUiState

/** Not connected, or no firmware info read yet. */
data object NoFirmwareUpdate : FirmwareUiState

/** The connected module's firmware: its [version] text and whether it sends data to the cloud. */
data class FirmwareState(val version: String, val isDataToCloudEnabled: Boolean) : FirmwareUiState
