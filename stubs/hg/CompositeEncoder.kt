// Stands in for kotlinx.serialization's CompositeEncoder under the invented name hg.CompositeEncoder,
// as app.ui8.SerializationSupport implements it: the element members it overrides, with the
// serializer typed as a KSerializer of any value and the default check taken per descriptor.
package hg

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

interface CompositeEncoder {
    fun endStructure(descriptor: SerialDescriptor)

    fun encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<Any?>, value: Any?)

    fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean
}
