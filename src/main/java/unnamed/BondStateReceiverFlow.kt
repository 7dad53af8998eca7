/*
 * Registers a LocationReceiver, built with kind 1, the address and the producer scope, for bond
 * broadcasts, then suspends until the producer closes and runs a DispatchingCallback holding
 * context and receiver.
 */
package unnamed

import android.content.IntentFilter
import app.callbacks.DispatchingCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.map.route.LocationReceiver

class BondStateReceiverFlow(
    private val context: ContextHolder,
    private val address: String
) {

    suspend operator fun invoke(
        block: ProducerScope<Any?>
    ) {
        val receiver = LocationReceiver(1, address, block)
        val contextObj = context.context
        // Only the bond state change action is matched; other Bluetooth broadcasts do not reach
        // the receiver.
        val filter = IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED")

        contextObj.registerReceiver(receiver, filter)

        val callback = DispatchingCallback(29, context, receiver)

        block.awaitClose { callback() }
    }
}
