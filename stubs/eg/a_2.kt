// Stands in for kotlinx.serialization's KSerializer under the shrunk name eg.a_2, with the shrunk
// members its callers read: d its descriptor, and the descriptor's j (isElementOptional).
package eg

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

typealias a_2<T> = KSerializer<T>

/** The serializer's descriptor. */
fun KSerializer<*>.d(): SerialDescriptor = descriptor

/** Whether element [index] of the descriptor is optional (has a default). */
fun SerialDescriptor.j(index: Int): Boolean = isElementOptional(index)
