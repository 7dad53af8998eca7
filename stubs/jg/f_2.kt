// Stands in for kotlinx.serialization.json's JsonArraySerializer under its shrunk name: b its descriptor.
package jg

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray

object f_2 {
    @JvmField
    val b: SerialDescriptor = JsonArray.serializer().descriptor
}
