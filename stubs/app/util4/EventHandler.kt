// Stands in for the merged one-argument lambda class under the shrunk name app.util4.EventHandler:
// kind 9 is an object serializer's descriptor builder (it sets the class annotations, as
// kotlinx.serialization's ObjectSerializer does); every other kind hands the value on to the
// callback it holds.
package app.util4

import app.serialization.SingletonSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class EventHandler(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            9 -> (value as ClassSerialDescriptorBuilder).annotations = (target as SingletonSerializer).classAnnotations
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(value)
            }
        }
    }

    /** The same as [invoke], under the name the list screens pass as a row callback. */
    fun onEvent(value: Any?) = invoke(value)
}
