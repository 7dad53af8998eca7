// Stands in for kotlinx.serialization.internal.ObjectSerializer (an object's serializer: an empty
// structure that always decodes to the one instance) under the name
// app.serialization.SingletonSerializer; built on the library's public API.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

class SingletonSerializer(
    serialName: String,
    val objectInstance: Any,
    val classAnnotations: List<Annotation> = emptyList(),
) : KSerializer<Any> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor(serialName, StructureKind.OBJECT) {
        annotations = classAnnotations
    }

    override fun serialize(encoder: Encoder, value: Any) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Any = decoder.decodeStructure(descriptor) {
        // Unlike the library's ObjectSerializer, this never checks decodeSequentially first; it
        // always asks decodeElementIndex, and any index other than DECODE_DONE throws.
        val index = decodeElementIndex(descriptor)
        if (index != CompositeDecoder.DECODE_DONE) throw SerializationException("Unexpected index $index")
        objectInstance
    }
}
