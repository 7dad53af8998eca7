/*
 * Converts a page of notifications: a required list whose items go through
 * NotificationDtoSerializer, and an optional cursorNext that may be null. Decoding records which
 * elements appeared in a two-bit mask. If cursorNext never appears, the one-argument constructor
 * supplies the DTO's default; an explicit null in the input is passed through as null.
 */
package app.notification.cache

import com.valberex.core.notification.data.NotificationDto
import com.valberex.core.notification.data.NotificationListDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object NotificationListDtoSerializer : GeneratedSerializer<NotificationListDto> {

    override val descriptor = PluginGeneratedSerialDescriptor(serialName = "com.valberex.core.notification.data.NotificationListDto", generatedSerializer = this, elementsCount = 2).apply {
        addElement(name = "data", isOptional = false)
        // Marked optional, so encoded input may leave this element out entirely.
        addElement(name = "cursorNext", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(ListSerializer(elementSerializer = NotificationDtoSerializer), String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: NotificationListDto) {
        val compositeOutput = encoder.beginStructure(descriptor = descriptor)
        NotificationListDto.`write$Self$core_release`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor = descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NotificationListDto {
        val compositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // The child serializers are fetched once, and index 0 gives the list serializer. The array
        // holds star-typed serializers, hence the unchecked cast below.
        val typeSerial0 = this.childSerializers()
        // Bit 0x1 marks data and 0x2 marks cursorNext. Only bit 0x1 is checked as required.
        var seen = 0
        var data = null as List<NotificationDto>?
        var cursorNext = null as String?
        var decodeData: Boolean = true

        while (decodeData) {
            val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decodeData = false
                0 -> {
                    data = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 0, deserializer = typeSerial0[0] as KSerializer<List<NotificationDto>>, previousValue = data)
                    seen = seen or 0x1
                }
                1 -> {
                    cursorNext = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 1, deserializer = String.serializer(), previousValue = cursorNext)
                    seen = seen or 0x2
                }
                else -> throw UnknownFieldException(index = index)
            }
        }

        compositeDecoder.endStructure(descriptor = descriptor)

        // "data" is required; a missing "cursorNext" keeps its default value.
        if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, descriptor)
        // For example, input with only data gives mask 0x1 and uses the default cursor. Input with
        // data plus a null cursorNext gives 0x3 and passes null explicitly.
        return if ((seen and 0x2) == 0) {
            NotificationListDto(data = data!!)
        } else {
            NotificationListDto(data = data!!, cursorNext = cursorNext)
        }
    }
}
