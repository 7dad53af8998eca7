/*
 * Makes sure the remote device of the current GATT connection is bonded, and reports BondedState
 * or BondFailed. ensureBond returns BondFailed at once when there is no gatt or device or the
 * Bluetooth permission is not granted. It returns BondedState if the device is already bonded, and
 * otherwise hands off to waitForBond. waitForBond starts bonding as the bond-state flow is
 * collected and treats the first emission as the outcome.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class EnsureBond(
  private val gattRepository: GattRepository,
  private val context: Context,
  private val observeBondStateUseCase: ObserveBondStateUseCase,
) {
  suspend fun ensureBond(): BondState {
    logInfo("Ensuring that device is bonded")

    val device: BluetoothDevice? = gattRepository.getGatt()?.device
    if (device == null) {
      logWarning("Failed to ensure bond: failed to get BluetoothDevice")
      return BondFailed
    }

    val bluetoothPermission: String = BluetoothPermissions.BLUETOOTH_PERMISSION

    val permissionGranted =
      ContextCompat.checkSelfPermission(context, bluetoothPermission) == PackageManager.PERMISSION_GRANTED

    if (!permissionGranted) {
      logWarning("Failed to ensure bond: permissions not granted $bluetoothPermission")
      return BondFailed
    }

    if (device.bondState == BluetoothDevice.BOND_BONDED) {
      logInfo("Device is already bonded")
      return BondedState
    }

    logInfo("Device is not bonded, initiating bonding")
    val bondState = waitForBond(device)
    when (bondState) {
      BondedState -> logInfo("Successfully bonded with device")
      BondFailed -> logWarning("Failed to ensure bond: bonding refused or timed out")
    }
    return bondState
  }

  suspend fun waitForBond(device: BluetoothDevice): BondState {
    // createBond sits in onStart, so it runs only once collection has begun. first() takes the
    // first emission whatever state it reports, and BondFailed results unless bondState is
    // BOND_BONDED at that moment.
    val success = observeBondStateUseCase(device.address)
      .onStart { device.createBond() }
      .map { device.bondState == BluetoothDevice.BOND_BONDED }
      .first()

    return if (success) BondedState else BondFailed
  }
}
