/*
 * Converts a notification DTO with six elements: id, imageUrl, title, message, hyperlink and
 * timestamp. imageUrl and hyperlink may hold null, and the hyperlink object is decoded through
 * HyperlinkDtoSerializer. Encoding is handed to the DTO's own write method. Decoding fills local
 * variables in any element order and tracks them in a six-bit mask that must be complete before
 * the DTO is built.
 */
package app.notification.cache

import com.valberex.core.notification.data.HyperlinkDto
import com.valberex.core.notification.data.NotificationDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object NotificationDtoSerializer : GeneratedSerializer<NotificationDto> {

    /**
     * Indexes 0 to 5 follow this order and must match childSerializers and the decode branches.
     * None of the six elements is optional, so imageUrl and hyperlink must still appear, even if
     * only as null.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(serialName = "com.valberex.core.notification.data.NotificationDto", generatedSerializer = this, elementsCount = 6).apply {
        addElement(name = "id", isOptional = false)
        addElement(name = "imageUrl", isOptional = false)
        addElement(name = "title", isOptional = false)
        addElement(name = "message", isOptional = false)
        addElement(name = "hyperlink", isOptional = false)
        addElement(name = "timestamp", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Position matters here: the nullable serializers at indexes 1 and 4 are what allow those
        // elements to be null.
        return arrayOf<KSerializer<*>>(Long.serializer(), String.serializer().nullable, String.serializer(), String.serializer(), HyperlinkDtoSerializer.nullable, Long.serializer())
    }

    override fun serialize(encoder: Encoder, value: NotificationDto) {
        val compositeOutput = encoder.beginStructure(descriptor = descriptor)
        NotificationDto.`write$Self$core_release`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor = descriptor)
    }

    override fun deserialize(decoder: Decoder): NotificationDto {
        val compositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // Bits: id 0x1, imageUrl 0x2, title 0x4, message 0x8, hyperlink 0x10, timestamp 0x20. A
        // complete input gives 0x3F.
        var seen = 0
        // A zero here is only a placeholder, because the mask check rejects input that lacks id or
        // timestamp.
        var id = 0L
        var imageUrl: String? = null
        var title: String? = null
        var message: String? = null
        var hyperlink = null as HyperlinkDto?
        var timestamp = 0L
        var decodeId: Boolean = true

        while (decodeId) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                CompositeDecoder.DECODE_DONE -> decodeId = false
                0 -> {
                    id = compositeDecoder.decodeLongElement(descriptor = descriptor, index = 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // The value decoded so far is passed as previousValue, which matters when the
                    // element repeats. A null in the input is stored as null.
                    imageUrl = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor, index = 1, deserializer = String.serializer(), previousValue = imageUrl
                    )
                    seen = seen or 0x2
                }

                2 -> {
                    title = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 2)
                    seen = seen or 0x4
                }
                3 -> {
                    message = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 3)
                    seen = seen or 0x8
                }
                4 -> {
                    // Decodes the nested object with HyperlinkDtoSerializer, which applies its own
                    // rule that label and url are both required.
                    hyperlink = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 4, deserializer = HyperlinkDtoSerializer, previousValue = hyperlink)
                    seen = seen or 0x10
                }
                5 -> {
                    timestamp = compositeDecoder.decodeLongElement(descriptor = descriptor, index = 5)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(index = index)
            }
        }

        // For example, input without timestamp leaves the mask at 0x1F, so the check below throws
        // before any non-null assertion runs.
        compositeDecoder.endStructure(descriptor = descriptor)

        // All six fields are required.
        if ((seen and 0x3F) != 0x3F) throwMissingFieldException(seen, 0x3F, descriptor)
        // Reached only when the mask is 0x3F, so title and message are non-null here, while
        // imageUrl and hyperlink may still be null.
        return NotificationDto(id = id, imageUrl = imageUrl, title = title!!, message = message!!, hyperlink = hyperlink, timestamp = timestamp)
    }
}
