/*
 * Delegates IsModulePairableResponseDto encoding and decoding to the DTO's generated serializer
 * and reuses its descriptor, so the wire format matches that serializer exactly. The object can be
 * passed wherever a serializer has to be given by name.
 */
package app.pair.serializer

import com.valberex.core.pair.data.IsModulePairableResponseDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IsModulePairableResponseDtoSerializer : KSerializer<IsModulePairableResponseDto> {
    /**
     * Sharing the descriptor keeps the serial name and element list identical to the generated
     * serializer's.
     */
    override val descriptor: SerialDescriptor = IsModulePairableResponseDto.serializer().descriptor

    override fun serialize(encoder: Encoder, value: IsModulePairableResponseDto) {
        encoder.encodeSerializableValue(IsModulePairableResponseDto.serializer(), value)
    }

    override fun deserialize(decoder: Decoder): IsModulePairableResponseDto {
        return decoder.decodeSerializableValue(IsModulePairableResponseDto.serializer())
    }
}
