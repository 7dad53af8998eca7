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
) {
    companion object {
        /**
         * The Java form of copy with a default mask, as StateUpdater calls it: bit 0 keeps
         * isScanOngoing, bit 1 bluetoothModules, bit 2 isLoadingVisible, bit 3 isNoPermissionError,
         * bit 4 isBluetoothDisabledError; each other field takes the given value.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(
            state: PairScanState,
            isScanOngoing: Boolean,
            bluetoothModules: List<BluetoothModule>?,
            isLoadingVisible: Boolean,
            isNoPermissionError: Boolean,
            isBluetoothDisabledError: Boolean,
            mask: Int,
        ): PairScanState =
            state.copy(
                isScanOngoing = if (mask and 1 != 0) state.isScanOngoing else isScanOngoing,
                bluetoothModules = if (mask and 2 != 0) state.bluetoothModules else bluetoothModules!!,
                isLoadingVisible = if (mask and 4 != 0) state.isLoadingVisible else isLoadingVisible,
                isNoPermissionError = if (mask and 8 != 0) state.isNoPermissionError else isNoPermissionError,
                isBluetoothDisabledError = if (mask and 16 != 0) state.isBluetoothDisabledError else isBluetoothDisabledError,
            )
    }
}
