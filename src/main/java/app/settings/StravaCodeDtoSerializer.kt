/*
 * Converts StravaCodeDto to and from a two-element structure: userId as a Long and stravaCode as a
 * String. The descriptor is built once in init and is used to open and close every structure.
 * Encoding is handed to StravaCodeDto's own write method. Decoding reads elements in any order,
 * stops at DECODE_DONE, rejects any index above 1, and hands a bit mask of the elements read to
 * the constructor along with their values.
 */
package app.settings

import com.valberex.core.settings.data.StravaCodeDto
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
object StravaCodeDtoSerializer: GeneratedSerializer<StravaCodeDto>{
    override val descriptor: SerialDescriptor

    init {
        val generated = PluginGeneratedSerialDescriptor("com.valberex.core.settings.data.StravaCodeDto", this, 2)
        generated.addElement("userId", false)
        generated.addElement("stravaCode", false)
        descriptor = generated
    }

    /**
     * The serializer order must follow the element order: Long for index 0 and String for index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: StravaCodeDto) {
        val output = encoder.beginStructure(descriptor)
        StravaCodeDto.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): StravaCodeDto {
        val input = decoder.beginStructure(descriptor)
        // bit mask of the elements that were read
        var seen = 0
        // userId starts at 0 and stravaCode at null, so only the mask tells a read value from a
        // default; for example, an input holding only stravaCode yields seen = 2.
        var userId: Long = 0
        var stravaCode: String? = null
        var reading = true
        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> { userId = input.decodeLongElement(descriptor, 0); seen = seen or 1 }
                1 -> { stravaCode = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return StravaCodeDto(seen, userId, stravaCode, null)
    }

}
