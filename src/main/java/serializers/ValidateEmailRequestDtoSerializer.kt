/*
 * Converts ValidateEmailRequestDto to and from a structure with one required string element,
 * email. Encoding wraps the DTO's write$Self$core_release between beginStructure and endStructure.
 * Decoding reads reported indices until DECODE_DONE, rejecting anything but index 0, and passes a
 * presence mask and the value to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package serializers

import com.valberex.core.app.data.remote.dto.ValidateEmailRequestDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object ValidateEmailRequestDtoSerializer : GeneratedSerializer<ValidateEmailRequestDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.valberex.core.app.data.remote.dto.ValidateEmailRequestDto",
     this, 1).apply { addElement("email", false) }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

  override fun serialize(encoder: Encoder, `value`: ValidateEmailRequestDto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    ValidateEmailRequestDto.`write$Self$core_release`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): ValidateEmailRequestDto {
    // Bit 0 (value 1) is set when email is read. Empty input leaves mask 0 and local0 null.
    var bitMask0 = 0
    var local0: String? = null
    var input: CompositeDecoder = decoder.beginStructure(descriptor)
    var inputDone = false
    while (!inputDone) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          inputDone = true
        }

        0 -> {
          bitMask0 = bitMask0 or 1
          local0 = input.decodeStringElement(descriptor, 0)
        }

        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // A repeated email key is read again and the last value wins; the mask stays 1.
    return ValidateEmailRequestDto(bitMask0, local0, null)
  }
}
