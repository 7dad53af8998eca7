/*
 * Converts MarketingConsentRequestDto to and from a structure with one boolean element,
 * marketingConsent. Writing hands the open structure to the DTO's write$Self$core_release helper.
 * Reading loops over element indices until the decoder signals the end, notes each field read in a
 * bitmask, and passes that mask to the DTO constructor.
 */
package norsara

import com.valberex.core.app.data.remote.dto.user.MarketingConsentRequestDto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MarketingConsentRequestSerializer : GeneratedSerializer<MarketingConsentRequestDto> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.valberex.core.app.data.remote.dto.user.MarketingConsentRequestDto", this, 1).apply {
        // false marks the element as not optional in the descriptor; its index 0 must match
        // childSerializers and the branch in deserialize.
        addElement("marketingConsent", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer,
    )

    override fun serialize(encoder: Encoder, value: MarketingConsentRequestDto) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        MarketingConsentRequestDto.`write$Self$core_release`(value, output, desc)
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): MarketingConsentRequestDto {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // one bit per field that was read
        var seen = 0
        // Stays false if the input has no marketingConsent element.
        var marketingConsent = false
        var loop = true
        while (loop) {
            // -1 is the decoder's end-of-structure value; any index other than 0 throws
            // UnknownFieldException.
            when (val i = input.decodeElementIndex(desc)) {
                -1 -> loop = false
                0 -> {
                    marketingConsent = input.decodeBooleanElement(desc, 0)
                    seen = seen or 0x1
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(desc)
        return MarketingConsentRequestDto(
            seen,
            marketingConsent,
            null,
        )
    }

}
