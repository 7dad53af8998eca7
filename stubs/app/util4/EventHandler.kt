// Stands in for a shrunk one-argument lambda class (under the name app.util4.EventHandler) that
// serializer descriptors and lowered Compose screens share: kind picks the body, target is the
// value it captured. Kind 9 is an object serializer's descriptor builder (the class annotations,
// as kotlinx.serialization's ObjectSerializer sets them); kind 1 sends the value into the channel it
// holds (the vehicle connection's flow: the gatt whose services were discovered); kind 22 runs a captured submit callback;
// every other kind hands the value on to the callback it holds.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.util4

import app.serialization.SingletonSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import ui2.ActionDispatcher

class EventHandler(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> (target as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(value)
            9 -> (value as ClassSerialDescriptorBuilder).annotations = (target as SingletonSerializer).classAnnotations
            // A keyboard action: runs the captured submit callback, whatever the action scope.
            22 -> (target as ActionDispatcher).invoke()
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(value)
            }
        }
    }

    /** The same as [invoke], under the name the list screens pass as a row callback. */
    fun onEvent(value: Any?) {
        invoke(value)
    }
}
