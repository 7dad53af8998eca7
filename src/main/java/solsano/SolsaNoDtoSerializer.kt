/*
 * Serializes SolsaNoDto as a three-element structure: a boolean featureEnabled and two nullable
 * strings, targetState and currentState. Encoding writes all three by index, with nulls written
 * explicitly. Decoding reads the elements in whatever order the decoder yields them and sets one
 * bit per element in a mask. It requires the mask to reach 7 before building the DTO.
 */
package solsano

import com.valberex.core.app.data.remote.dto.vehicle.SolsaNoDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
object SolsaNoDtoSerializer : GeneratedSerializer<SolsaNoDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.valberex.core.app.data.remote.dto.vehicle.SolsaNoDto", this, 3
    ).apply {
        // All three are marked non-optional, so even the nullable strings must appear in the
        // input, possibly as an explicit null.
        addElement("featureEnabled", false)
        addElement("targetState", false)
        addElement("currentState", false)
    }

    /**
     * The order must match the descriptor's element indices: 0 is the boolean, and 1 and 2 are the
     * nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun serialize(encoder: Encoder, value: SolsaNoDto) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.featureEnabled)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.targetState)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.currentState)
        }
    }

    override fun deserialize(decoder: Decoder): SolsaNoDto {
        return decoder.decodeStructure(descriptor) {
            // One bit per element that was present in the input
            var seen = 0
            // These defaults never reach the result, since the mask check throws unless every
            // element was read.
            var featureEnabled = false
            var targetState: String? = null
            var currentState: String? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        featureEnabled = decodeBooleanElement(descriptor, 0)
                        // Bits 1, 2 and 4 stand for elements 0, 1 and 2. For example, reading only
                        // featureEnabled and currentState gives 1 or 4 = 5.
                        seen = seen or 1
                    }
                    1 -> {
                        targetState = decodeNullableSerializableElement(descriptor, 1, String.serializer(), targetState)
                        seen = seen or 2
                    }
                    2 -> {
                        currentState = decodeNullableSerializableElement(descriptor, 2, String.serializer(), currentState)
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // All three elements are required
            if (seen != 7) {
                // With seen = 5, the missing bit is 2, so the exception reports targetState as
                // missing.
                throwMissingFieldException(seen, 7, descriptor)
            }

            // Nulls pass through unchanged; only featureEnabled is non-nullable.
            SolsaNoDto(
                featureEnabled = featureEnabled,
                targetState = targetState,
                currentState = currentState
            )
        }
    }
}
