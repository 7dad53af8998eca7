// Stands in for kotlinx.serialization's CompositeDecoder under the invented name
// hg.CompositeDecoderMembers, with the shrunk members its callers use: e decodeElementIndex,
// i decodeStringElement, q decodeLongElement, v decodeBooleanElement, t
// decodeNullableSerializableElement, a endStructure.
package hg

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

interface CompositeDecoderMembers : CompositeDecoder {
    fun e(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)

    fun i(descriptor: SerialDescriptor, index: Int): String = decodeStringElement(descriptor, index)

    fun q(descriptor: SerialDescriptor, index: Int): Long = decodeLongElement(descriptor, index)

    fun v(descriptor: SerialDescriptor, index: Int): Boolean = decodeBooleanElement(descriptor, index)

    fun <T : Any> t(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T? =
        decodeNullableSerializableElement(descriptor, index, deserializer, previousValue)

    fun a(descriptor: SerialDescriptor) = endStructure(descriptor)

    companion object {
        @JvmStatic
        fun of(decoder: CompositeDecoder): CompositeDecoderMembers =
            decoder as? CompositeDecoderMembers ?: object : CompositeDecoderMembers, CompositeDecoder by decoder {}
    }
}
