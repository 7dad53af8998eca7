/*
 * Converts a PasswordRecoveryResponseDto to and from a structure with three required elements: id
 * and email as strings, and pinVerified as a boolean. Writing is done by the DTO's own writer
 * inside one structure. Reading loops over element indices until DECODE_DONE, keeps each decoded
 * field and sets its bit in a mask that is passed to the DTO constructor.
 */
package auth.passwordrecovery

import com.valberex.core.onboarding.data.reset_password.PasswordRecoveryResponseDto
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
object PasswordRecoveryResponseDtoSerializer : GeneratedSerializer<PasswordRecoveryResponseDto> {
    /**
     * Each addElement call's position is the index that deserialize matches on: 0 is id, 1 is
     * email and 2 is pinVerified.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.valberex.core.onboarding.data.reset_password.PasswordRecoveryResponseDto", this, 3).also {
        it.addElement("id", false)
        it.addElement("email", false)
        it.addElement("pinVerified", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), Boolean.serializer())

    override fun serialize(encoder: Encoder, value: PasswordRecoveryResponseDto) {
        val output = encoder.beginStructure(descriptor)
        PasswordRecoveryResponseDto.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PasswordRecoveryResponseDto {
        val input = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were present in the input
        var seen = 0
        // pinVerified starts as false, so only bit 4 in seen, not the value, shows whether the key
        // was missing.
        var pinVerified = false
        var id: String? = null
        var email: String? = null
        var reading = true
        while (reading) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    // Bits 1, 2 and 4 mark id, email and pinVerified; input holding only id and
                    // pinVerified gives seen = 1 or 4 = 5.
                    seen = seen or 1
                }
                1 -> {
                    email = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    pinVerified = input.decodeBooleanElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return PasswordRecoveryResponseDto(seen, id, email, pinVerified, null)
    }
}
