/*
 * Converts FaqGroupDto to and from a two-element structure: a group title String and a list of
 * FaqDto entries. The list's serializer is taken from entry 1 of FaqGroupDto's $childSerializers
 * array, both when reporting child serializers and when decoding, so the two stay in step.
 * Encoding is handed to FaqGroupDto's write method. Decoding reads elements in whatever order the
 * input gives and marks each one in a bit mask, which goes to the constructor with the values.
 */
package app.settings

import com.valberex.core.settings.data.FaqDto
import com.valberex.core.settings.data.FaqGroupDto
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
object FaqGroupDtoSerializer: GeneratedSerializer<FaqGroupDto>{
    override val descriptor: SerialDescriptor

    init {
        val generated = PluginGeneratedSerialDescriptor("com.valberex.core.settings.data.FaqGroupDto", this, 2)
        generated.addElement("group", false)
        generated.addElement("faqs", false)
        descriptor = generated
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 1 matches the faqs element, while element 0 gets String.serializer() directly.
        val kClass = FaqGroupDto.`$childSerializers`[1]
        return arrayOf(String.serializer(), kClass)
    }

    override fun serialize(encoder: Encoder, value: FaqGroupDto) {
        val output = encoder.beginStructure(descriptor)
        FaqGroupDto.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): FaqGroupDto {
        val input = decoder.beginStructure(descriptor)
        val serializers = FaqGroupDto.`$childSerializers`
        var reading = true
        // bit mask of the elements that were read
        var seen = 0
        var group: String? = null
        var faqs: List<FaqDto>? = null
        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> { group = input.decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    faqs = input.decodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<List<FaqDto>>, faqs)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return FaqGroupDto(seen, group, faqs, null)
    }
}
