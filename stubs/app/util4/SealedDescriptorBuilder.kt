// Stands in for the builder lambda of kotlinx.serialization.SealedClassSerializer's descriptor
// under the name app.util4.SealedDescriptorBuilder: a "type" string element and a contextual
// "value" element holding each subclass's descriptor. Kind 0 is the only kind any file builds.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.util4

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class SealedDescriptorBuilder(val serializer: SealedTypeSerializer, val kind: Int) :
    (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        val name = "kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>"
        builder.element("value", buildSerialDescriptor(name, SerialKind.CONTEXTUAL) {
            serializer.subclassSerializers.forEach { element(it.descriptor.serialName, it.descriptor) }
        })
    }
}
