/*
 * Serializes SlideDto, which has three elements: a nullable imgUrl, a localizedHeader and a
 * localizedText. Writing opens a structure and delegates the fields to the DTO's write$Self
 * function. Reading accepts the elements in any order, sets one mask bit per element seen (1, 2,
 * 4), and passes the mask with the values to the DTO constructor. Descriptor order,
 * childSerializers and the when branches must stay aligned by index.
 */
package app.slides.store

import com.valberex.core.intro_slides.data.SlideDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SlideSerializer :
    GeneratedSerializer<SlideDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.valberex.core.intro_slides.data.SlideDto",
            this,
            3,
        ).apply {
            // The order of these calls fixes the indices 0, 1 and 2 used by childSerializers and
            // by deserialize.
            addElement("imgUrl", false)
            addElement("localizedHeader", false)
            addElement("localizedText", false)
        }

    /**
     * Only imgUrl is wrapped with nullable, which matches the nullable decode at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer(), String.serializer())

    override fun serialize(
        encoder: Encoder,
        value: SlideDto,
    ) {
        val out = encoder.beginStructure(descriptor)

        SlideDto.`write$Self$core_release`(value, out, descriptor)

        out.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SlideDto {
        val input = decoder.beginStructure(descriptor)
        var imgUrl: String? = null
        var localizedHeader: String? = null
        var localizedText: String? = null
        var reading = true
        // Bit mask of the elements that were read
        var i = 0

        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    // The nullable decode lets an explicit null be read, and passes the prior
                    // value in case the element repeats.
                    imgUrl = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), imgUrl)
                    i = i or 1
                }
                1 -> {
                    // decodeStringElement reads a non-null string, unlike index 0.
                    localizedHeader = input.decodeStringElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    localizedText = input.decodeStringElement(descriptor, 2)
                    i = i or 4
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // If header and text are read without imgUrl, the mask is 2 or 4, which is 6, and imgUrl
        // stays null. With all three elements the mask is 7.
        return SlideDto(i, imgUrl, localizedHeader, localizedText, null)
    }
}
