/*
 * Converts FaqResponseDto to and from a structure with a single element, data, which is a list of
 * FaqGroupDto. The list serializer comes from entry 0 of FaqResponseDto's $childSerializers, in
 * both childSerializers and deserialize. Encoding is handed to FaqResponseDto's write method.
 * Decoding loops until DECODE_DONE, throws on any index other than 0, and passes a mask of what it
 * read to the constructor.
 */
package app.settings

import com.valberex.core.settings.data.FaqGroupDto
import com.valberex.core.settings.data.FaqResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FaqResponseDtoSerializer: GeneratedSerializer<FaqResponseDto> {

    override val descriptor: SerialDescriptor

    init {
        val generated = PluginGeneratedSerialDescriptor("com.valberex.core.settings.data.FaqResponseDto", this, 1)
        generated.addElement("data", false)
        descriptor = generated
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val kClass = FaqResponseDto.`$childSerializers`[0]
        return arrayOf(kClass)
    }

    override fun serialize(encoder: Encoder, value: FaqResponseDto) {
        val output = encoder.beginStructure(descriptor)
        FaqResponseDto.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): FaqResponseDto {
        val input = decoder.beginStructure(descriptor)
        val serializers = FaqResponseDto.`$childSerializers`
        // bit mask of the elements that were read
        var seen = 0
        var data: List<FaqGroupDto>? = null
        var reading = true
        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    @Suppress("UNCHECKED_CAST")
                    data = input.decodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<FaqGroupDto>>, data)
                    // Assigning 1 instead of or-ing gives the same result here because data is the
                    // only element; an empty input leaves seen at 0 and data null.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after DECODE_DONE, because an UnknownFieldException leaves the
        // loop before this line is reached.
        input.endStructure(descriptor)
        return FaqResponseDto(seen, data, null)
    }
}
