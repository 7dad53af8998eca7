// Stands in for kotlinx.serialization.json's JsonObjectSerializer under its shrunk name: b its descriptor.
package jg

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonObject

object v_2 {
    @JvmField
    val b: SerialDescriptor = JsonObject.serializer().descriptor
}
