// Stands in for a shrunk one-argument lambda class (under the name app.util4.EventHandler) that
// serializer descriptors and lowered Compose screens share: kind picks the body, target is the
// value it captured. Only the kinds some file builds are written.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.util4

import app.serialization.SingletonSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import ui2.ActionDispatcher

class EventHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // An object serializer's descriptor builder: the object's class annotations.
            9 -> (value as ClassSerialDescriptorBuilder).annotations = (target as SingletonSerializer).classAnnotations
            // A keyboard action: runs the captured submit callback, whatever the action scope.
            22 -> (target as ActionDispatcher).invoke()
            else -> throw IllegalStateException("No file builds EventHandler kind $kind")
        }
        return Unit
    }
}
