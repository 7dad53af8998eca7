/*
 * Serializes GetSlidesResponseDto, which has a single element, "data", holding a list of SlideDto.
 * Writing opens a structure and delegates the fields to the DTO's own write$Self function. Reading
 * loops over element indices, keeps the decoded list and a bit mask of the elements seen, and
 * passes both to the DTO constructor. The element serializer comes from the DTO's
 * $childSerializers, so the descriptor, childSerializers and deserialize must all agree on index
 * 0.
 */
package app.slides.store

import com.valberex.core.intro_slides.data.GetSlidesResponseDto
import com.valberex.core.intro_slides.data.SlideDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GetSlidesResponseSerializer :
    GeneratedSerializer<GetSlidesResponseDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.valberex.core.intro_slides.data.GetSlidesResponseDto",
            this,
            1,
        ).apply {
            // The false marks data as not optional in the descriptor. Whether it actually appeared
            // is recorded separately in the mask.
            addElement("data", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(GetSlidesResponseDto.`$childSerializers`[0])

    override fun serialize(
        encoder: Encoder,
        value: GetSlidesResponseDto,
    ) {
        val out = encoder.beginStructure(descriptor)
        GetSlidesResponseDto.`write$Self$core_release`(value, out, descriptor)
        out.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GetSlidesResponseDto {
        val input = decoder.beginStructure(descriptor)
        var data: List<SlideDto>? = null
        var reading = true
        // Bit mask of the elements that were read
        var i = 0

        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
                    reading = false
                }
                0 -> {
                    // Passing the current data as the previous value lets the decoder build on it
                    // if the element occurs more than once.
                    data = input.decodeSerializableElement(
                        descriptor,
                        0,
                        GetSlidesResponseDto.`$childSerializers`[0],
                        data,
                    ) as List<SlideDto>?
                    i = i or 1
                }
                else -> {
                    // Any index other than 0 or -1 does not belong to this descriptor and aborts
                    // decoding.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // With data present the mask is 1. With an empty object it is 0 and data stays null, so
        // the constructor sees that the element was missing.
        return GetSlidesResponseDto(i, data, null)
    }
}
