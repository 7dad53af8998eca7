package unnamed

import android.bluetooth.BluetoothDevice

/**
 * A device's bond outcome by the platform's BluetoothDevice.BOND_* value: bonded, or not bonded
 * (refused or timed out). BOND_BONDING is no entry.
 */
sealed class BondState(val value: Int) {
    companion object {
        val entries: List<BondState> get() = listOf(BondedState, BondFailed)
    }
}

data object BondedState : BondState(BluetoothDevice.BOND_BONDED)

data object BondFailed : BondState(BluetoothDevice.BOND_NONE)

/** The gatt connection under the name the bond path gives it. */
typealias GattRepository = GattConnection
