/*
 * Reads and writes GarvoTiaResponseDto, three required strings, through kotlinx.serialization. The
 * init block numbers the elements recoveryContactEmail 0, recoveryEmailSubject 1 and
 * recoveryEmailBody 2. That numbering is shared by childSerializers, the decode cases and the seen
 * bits. deserialize loops until the decoder reports DECODE_DONE, then builds the DTO from the
 * collected values.
 */
package velnebex

import com.valberex.core.theft_report.data.GarvoTiaResponseDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GarvoTiaResponseDtoSerializer : GeneratedSerializer<GarvoTiaResponseDto> {

    override val descriptor: SerialDescriptor

    init {
        val d = PluginGeneratedSerialDescriptor(
            serialName = "com.valberex.core.theft_report.data.GarvoTiaResponseDto",
            generatedSerializer = this,
            elementsCount = 3
        )
        // All three are added with the optional flag false, so each one is required in the input.
        d.addElement("recoveryContactEmail", false)
        d.addElement("recoveryEmailSubject", false)
        d.addElement("recoveryEmailBody", false)
        descriptor = d
    }

    /**
     * One non-nullable string serializer per element, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer, StringSerializer
    )

    override fun serialize(encoder: Encoder, value: GarvoTiaResponseDto) {
        val structEncoder = encoder.beginStructure(descriptor)
        // The DTO itself writes the three strings into the structure opened here.
        GarvoTiaResponseDto.`write$Self$core_release`(value, structEncoder, descriptor)
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GarvoTiaResponseDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements read, passed on to the serialization constructor
        var seen = 0
        var recoveryContactEmail: String? = null
        var recoveryEmailSubject: String? = null
        var recoveryEmailBody: String? = null
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            // Any index outside 0 to 2 throws UnknownFieldException rather than being skipped.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    recoveryContactEmail = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    recoveryEmailSubject = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    recoveryEmailBody = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // If the input gives only the email address and body, seen is 1 or 4 = 5. The subject
        // stays null when it is handed to the constructor with that mask.
        return GarvoTiaResponseDto(seen, recoveryContactEmail, recoveryEmailSubject, recoveryEmailBody, null)
    }
}
