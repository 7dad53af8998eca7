package pair.ui

import app.pairing.BluetoothModule

/**
 * The error flags hold the negation of the observed Bluetooth and permission values.
 */
data class PairScanState(
    val isScanOngoing: Boolean,
    val bluetoothModules: List<BluetoothModule>,
    val isLoadingVisible: Boolean,
    val isNoPermissionError: Boolean,
    val isBluetoothDisabledError: Boolean
)
