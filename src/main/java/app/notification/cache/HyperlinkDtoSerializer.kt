/*
 * Converts a hyperlink DTO with two required string elements, label and url. Encoding is handed to
 * the DTO's own write method, between beginStructure and endStructure. Decoding accepts the
 * elements in any order the format gives and records each one in a bit mask. Once the structure
 * ends, a mask missing either bit raises a missing-field error, so the non-null assertions that
 * follow cannot fail.
 */
package app.notification.cache

import com.valberex.core.notification.data.HyperlinkDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object HyperlinkDtoSerializer : GeneratedSerializer<HyperlinkDto> {

    /**
     * The order of the added elements fixes indexes 0 and 1. deserialize and childSerializers rely
     * on those indexes.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(serialName = "com.valberex.core.notification.data.HyperlinkDto", generatedSerializer = this, elementsCount = 2).apply {
        addElement(name = "label", isOptional = false)
        addElement(name = "url", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: HyperlinkDto) {
        val compositeOutput = encoder.beginStructure(descriptor = descriptor)
        HyperlinkDto.`write$Self$core_release`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor = descriptor)
    }

    override fun deserialize(decoder: Decoder): HyperlinkDto {
        val compositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // Bit 0x1 marks label and 0x2 marks url. For example, input that has only label leaves the
        // mask at 0x1, which fails the 0x3 check.
        var seen = 0
        var label: String? = null
        var url: String? = null
        var decodeLabel: Boolean = true

        // Runs until the decoder reports DECODE_DONE. Any index other than 0 or 1 throws
        // UnknownFieldException. A repeated element overwrites the earlier value.
        while (decodeLabel) {
            val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decodeLabel = false
                0 -> {
                    label = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 0)
                    seen = seen or 0x1
                }
                1 -> {
                    url = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 1)
                    seen = seen or 0x2
                }
                else -> throw UnknownFieldException(index = index)
            }
        }

        compositeDecoder.endStructure(descriptor = descriptor)

        // Both fields are required.
        if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, descriptor)
        return HyperlinkDto(label = label!!, url = url!!)
    }
}
