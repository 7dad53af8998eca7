/*
 * Handles one kind of broadcast per receiver instance, picking the role from kind and casting
 * target and payload to the types that role needs. Provider-change broadcasts refresh a monitor's
 * enabled flag, bond-state broadcasts for one device address go into a producer channel, and any
 * other kind posts a delayed task to a location service's handler.
 */
package app.map.route

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import app.location.LocationService
import app.navigation.NavRepository
import kotlinx.coroutines.channels.ProducerScope
import unnamed.BondState

// kind selects the behaviour: 0 = location provider changes, 1 = bond state changes, else = delayed hand-over
class LocationReceiver(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        when(kind) {
            0 -> {
                if (intent?.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                    val locationManager = payload as LocationManager
                    val monitor = target as LocationStateMonitor
                    val isLocationEnabled = locationManager.isLocationEnabled
                    // The flag is read from the manager rather than the intent, so each provider
                    // change stores the current setting.
                    monitor.locationState.value = isLocationEnabled
                }
            }

            1 -> {
                val action = intent!!.action
                // check the action
                if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
                    // Discover the event device
                    val mDevice =
                        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    val deviceAddress = mDevice?.address
                    val intExtra = intent.getIntExtra(
                        BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE
                    )
                    // A missing extra defaults to BOND_NONE, and a value with no matching entry
                    // gives null, which the check below drops.
                    val bondState = BondState.entries.find { it.value == intExtra }
                    // A null device address never equals target, so such events are ignored.
                    if (deviceAddress == target as String && bondState != null) {
                        @Suppress("UNCHECKED_CAST")
                        val bondSevice = payload as ProducerScope<BondState>
                        // trySend does not suspend, and its result is not checked, so a state sent
                        // to a closed or full channel is lost.
                        bondSevice.trySend(bondState)
                    }
                }
            }

            else -> {
                // For any kind other than 0 or 1, target and payload must be these types or the
                // casts throw.
                val locationService = target as LocationService
                val navRepo = payload as NavRepository
                // Run the hand-over on the service's handler after 100 ms
                locationService.handler.postDelayed(
                    com.mapbox.common.movement.a_2(25, navRepo, context), 100
                )
            }
        }

    }
}
