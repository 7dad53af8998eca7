// Stands in for kotlinx.serialization.SealedClassSerializer under the name
// app.util4.SealedTypeSerializer, keeping the base class and the subclasses' serializers that its
// descriptor is built from (SealedDescriptorBuilder); the work is the library's serializer.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.util4

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class SealedTypeSerializer(
    serialName: String,
    val baseClass: KClass<Any>,
    subclasses: Array<KClass<out Any>>,
    val subclassSerializers: Array<KSerializer<out Any>>,
) : KSerializer<Any> {
    private val serializer = SealedClassSerializer(serialName, baseClass, subclasses, subclassSerializers)

    override val descriptor: SerialDescriptor get() = serializer.descriptor

    override fun serialize(encoder: Encoder, value: Any) = serializer.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): Any = serializer.deserialize(decoder)
}
