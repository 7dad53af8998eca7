// Stands in for kotlinx.serialization.json's JsonNullSerializer under its shrunk name: b its descriptor.
package jg

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNull

object s_2 {
    @JvmField
    val b: SerialDescriptor = JsonNull.serializer().descriptor
}
