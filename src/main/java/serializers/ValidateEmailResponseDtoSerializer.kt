/*
 * Converts ValidateEmailResponseDto to and from a structure with one required boolean element,
 * available. Writing is delegated to the DTO's write$Self$core_release. Reading loops over
 * reported indices until DECODE_DONE and throws on anything other than index 0. It then builds the
 * DTO from a presence mask and the decoded flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package serializers

import com.valberex.core.app.data.remote.dto.ValidateEmailResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object ValidateEmailResponseDtoSerializer : GeneratedSerializer<ValidateEmailResponseDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.valberex.core.app.data.remote.dto.ValidateEmailResponseDto",
     this, 1).apply { addElement("available", false) }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

  override fun serialize(encoder: Encoder, `value`: ValidateEmailResponseDto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    ValidateEmailResponseDto.`write$Self$core_release`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): ValidateEmailResponseDto {
    var bitMask0 = 0
    // The flag starts as false because a Boolean cannot be null. A missing element therefore
    // reaches the constructor as false with mask 0, while a read one sets mask 1.
    var local0 = false
    var input: CompositeDecoder = decoder.beginStructure(descriptor)
    var inputDone = false
    while (!inputDone) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          inputDone = true
        }

        0 -> {
          bitMask0 = bitMask0 or 1
          local0 = input.decodeBooleanElement(descriptor, 0)
        }

        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed only after the loop ends on DECODE_DONE.
    input.endStructure(descriptor)
    return ValidateEmailResponseDto(bitMask0, local0, null)
  }
}
