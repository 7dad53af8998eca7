/*
 * Passes UserNameRequestDto encoding and decoding straight through to the DTO's generated
 * serializer and reports its descriptor. Values written with either serializer therefore read back
 * with the other.
 */
package app.pair.serializer

import com.valberex.core.pair.data.UserNameRequestDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UserNameRequestDtoSerializer : KSerializer<UserNameRequestDto> {
    override val descriptor: SerialDescriptor = UserNameRequestDto.serializer().descriptor

    override fun serialize(encoder: Encoder, value: UserNameRequestDto) {
        encoder.encodeSerializableValue(UserNameRequestDto.serializer(), value)
    }

    /**
     * Any decoding error from the generated serializer propagates unchanged.
     */
    override fun deserialize(decoder: Decoder): UserNameRequestDto {
        return decoder.decodeSerializableValue(UserNameRequestDto.serializer())
    }
}
