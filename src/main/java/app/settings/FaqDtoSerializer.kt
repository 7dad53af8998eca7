/*
 * Converts FaqDto to and from a structure of three elements: id as a Long, then question and
 * answer as Strings. The descriptor is set up once in init, and serialize and deserialize each
 * open a structure with it and close it when done. Writing is handed to FaqDto's own write method.
 * Reading loops over element indices and records which ones arrived in a bit mask, which it passes
 * to the FaqDto constructor.
 */
package app.settings

import com.valberex.core.settings.data.FaqDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FaqDtoSerializer: GeneratedSerializer<FaqDto>{
    override val descriptor: SerialDescriptor

    init {
        val generated = PluginGeneratedSerialDescriptor("com.valberex.core.settings.data.FaqDto", this, 3)
        // The order of these elements fixes the indices 0, 1 and 2 that deserialize and
        // childSerializers use, and none of them is marked optional.
        generated.addElement("id", false)
        generated.addElement("question", false)
        generated.addElement("answer", false)
        descriptor = generated
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), String.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: FaqDto) {
        val output = encoder.beginStructure(descriptor)
        FaqDto.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): FaqDto {
        val input = decoder.beginStructure(descriptor)
        // bit mask of the elements that were read
        var seen = 0
        // Until element 0 arrives, id stays 0, so only the mask shows whether it was read; for
        // example, reading only id and answer gives seen = 1 or 4 = 5.
        var id: Long = 0
        var question: String? = null
        var answer: String? = null
        var reading = true
        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> { id = input.decodeLongElement(descriptor, 0); seen = seen or 1 }
                1 -> { question = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { answer = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return FaqDto(seen, id, question, answer, null)
    }
}
