/*
 * Converts a PasswordRecoveryStartRequestDto to and from a structure holding one required string
 * element, "email". serialize wraps the DTO's own field writer in beginStructure and endStructure.
 * deserialize reads indices until DECODE_DONE, rejects any index but 0, and builds the DTO from
 * the email and a bit mask of the elements seen.
 */
package auth.passwordrecovery

import com.valberex.core.onboarding.data.reset_password.PasswordRecoveryStartRequestDto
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
object PasswordRecoveryStartRequestDtoSerializer : GeneratedSerializer<PasswordRecoveryStartRequestDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.valberex.core.onboarding.data.reset_password.PasswordRecoveryStartRequestDto", this, 1).also {
        it.addElement("email", false)
    }

    /**
     * There is one serializer per descriptor element, in the same order, so index 0 is a String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, value: PasswordRecoveryStartRequestDto) {
        val output = encoder.beginStructure(descriptor)
        PasswordRecoveryStartRequestDto.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PasswordRecoveryStartRequestDto {
        val input = decoder.beginStructure(descriptor)
        var reading = true
        // Bit mask of the elements that were present in the input
        var seen = 0
        var email: String? = null
        while (reading) {
            // An index outside the descriptor throws UnknownFieldException, so decoding stops
            // before the DTO is built.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    email = input.decodeStringElement(descriptor, 0)
                    // With one element, seen is either 0 (email absent and null) or 1; a second
                    // email key just overwrites the first.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return PasswordRecoveryStartRequestDto(seen, email, null)
    }
}
