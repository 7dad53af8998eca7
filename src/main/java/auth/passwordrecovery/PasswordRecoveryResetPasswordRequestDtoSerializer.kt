/*
 * Converts a PasswordRecoveryResetPasswordRequestDto to and from a structure with one required
 * string element, "value". Encoding passes the field writes to the DTO's own writer between
 * beginStructure and endStructure. Decoding reads elements by index until DECODE_DONE, then builds
 * the DTO from the value and a bit mask of what was present.
 */
package auth.passwordrecovery

import com.valberex.core.onboarding.data.reset_password.PasswordRecoveryResetPasswordRequestDto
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
object PasswordRecoveryResetPasswordRequestDtoSerializer : GeneratedSerializer<PasswordRecoveryResetPasswordRequestDto> {
    /**
     * The element count 1 must match the single addElement call, and false marks "value" as not
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.valberex.core.onboarding.data.reset_password.PasswordRecoveryResetPasswordRequestDto", this, 1).also {
        it.addElement("value", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, value: PasswordRecoveryResetPasswordRequestDto) {
        val output = encoder.beginStructure(descriptor)
        PasswordRecoveryResetPasswordRequestDto.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * If "value" never appears, value stays null and seen stays 0, and both are passed on
     * unchanged; a repeated key overwrites the earlier value.
     */
    override fun deserialize(decoder: Decoder): PasswordRecoveryResetPasswordRequestDto {
        val input = decoder.beginStructure(descriptor)
        var reading = true
        // Bit mask of the elements that were present in the input
        var seen = 0
        var value: String? = null
        while (reading) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    value = input.decodeStringElement(descriptor, 0)
                    // With only one element, setting seen to 1 directly gives the same result as
                    // or-ing bit 1 into it.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return PasswordRecoveryResetPasswordRequestDto(seen, value, null)
    }
}
