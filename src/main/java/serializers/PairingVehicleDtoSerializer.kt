/*
 * Converts PairingVehicleDto to and from a structure with one required string element, chipId.
 * Encoding opens the structure, lets the DTO's write$Self$core_release write the element, and
 * closes it. Decoding loops over the element indices the decoder reports and records each one seen
 * in a bit mask. The mask and the value then go to the DTO constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package serializers

import com.valberex.core.app.data.remote.dto.PairingVehicleDto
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

internal object PairingVehicleDtoSerializer : GeneratedSerializer<PairingVehicleDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.valberex.core.app.data.remote.dto.PairingVehicleDto",
     this, 1).apply { addElement("chipId", false) }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

  override fun serialize(encoder: Encoder, `value`: PairingVehicleDto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    PairingVehicleDto.`write$Self$core_release`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): PairingVehicleDto {
    // Reading chipId sets bit 0 (value 1). The constructor gets mask 1 when chipId arrived and 0
    // when the input held no elements, with local0 still null.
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
    // The structure is closed only after DECODE_DONE. Any other index has already thrown
    // UnknownFieldException before this point.
    return PairingVehicleDto(bitMask0, local0, null)
  }
}
