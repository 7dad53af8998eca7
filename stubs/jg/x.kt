// Stands in for kotlinx.serialization.json's JsonPrimitiveSerializer under its shrunk name: b its descriptor.
package jg

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive

object x {
    @JvmField
    val b: SerialDescriptor = JsonPrimitive.serializer().descriptor
}
