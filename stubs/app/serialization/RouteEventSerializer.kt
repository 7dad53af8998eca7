// Stands in for kotlinx.serialization.internal.EnumSerializer (an enum's serializer over its
// constants, values) under the name app.serialization.RouteEventSerializer; built on the
// library's public descriptor and encoder API.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class RouteEventSerializer(serialName: String, val values: Array<out Enum<*>>) : KSerializer<Enum<*>> {
    /**
     * The descriptor comes from buildSerialDescriptor, so unlike the library's EnumSerializer it
     * is no EnumDescriptor (EnumTypeDescriptor here), and a check for that class fails on it.
     */
    override val descriptor: SerialDescriptor = buildSerialDescriptor(serialName, SerialKind.ENUM) {
        values.forEach { element(it.name, buildSerialDescriptor("$serialName.${it.name}", StructureKind.OBJECT)) }
    }

    override fun serialize(encoder: Encoder, value: Enum<*>) {
        val index = values.indexOf(value)
        if (index == -1) throw SerializationException("$value is not a valid enum ${descriptor.serialName}")
        encoder.encodeEnum(descriptor, index)
    }

    override fun deserialize(decoder: Decoder): Enum<*> {
        val index = decoder.decodeEnum(descriptor)
        if (index !in values.indices) {
            throw SerializationException("$index is not among valid ${descriptor.serialName} enum values")
        }
        return values[index]
    }
}
