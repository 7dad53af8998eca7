// Stands in for kotlinx.serialization.json's JsonLiteralSerializer under its shrunk name: b its
// descriptor, which the library keeps internal and hands out as JsonElement's third element.
package jg

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

object q_2 {
    @JvmField
    val b: SerialDescriptor = JsonElement.serializer().descriptor.getElementDescriptor(2)
}
