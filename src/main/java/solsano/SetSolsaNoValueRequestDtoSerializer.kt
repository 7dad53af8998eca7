/*
 * Maps SetSolsaNoValueRequestDto to a structure with one required string element, targetState.
 * Serializing writes that element at index 0. Deserializing loops over element indices until
 * DECODE_DONE and records presence in a bitmask. It fails if the element never appeared.
 */
package solsano

import com.valberex.core.app.data.remote.dto.vehicle.SetSolsaNoValueRequestDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SetSolsaNoValueRequestDtoSerializer : GeneratedSerializer<SetSolsaNoValueRequestDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.valberex.core.app.data.remote.dto.vehicle.SetSolsaNoValueRequestDto", this, 1
    ).apply {
        // Passing false marks the element as not optional, so the input must contain it.
        addElement("targetState", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun serialize(encoder: Encoder, value: SetSolsaNoValueRequestDto) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.targetState)
        }
    }

    override fun deserialize(decoder: Decoder): SetSolsaNoValueRequestDto {
        return decoder.decodeStructure(descriptor) {
            // One bit per element that was present in the input
            var seen = 0
            var targetState: String? = null

            while (true) {
                // Any index other than 0 or DECODE_DONE is an element the descriptor doesn't know,
                // and decoding stops with an exception.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        targetState = decodeStringElement(descriptor, 0)
                        // With one element, assigning 1 gives the same result as OR-ing it in; a
                        // repeated key just overwrites targetState.
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // The single element is required
            if (seen != 1) {
                // Compares seen against the expected mask 1; the only bit that can be missing here
                // is targetState's.
                throwMissingFieldException(seen, 1, descriptor)
            }

            // The !! cannot fail, because seen == 1 means targetState was assigned a non-null
            // String.
            SetSolsaNoValueRequestDto(
                targetState = targetState!!
            )
        }
    }
}
