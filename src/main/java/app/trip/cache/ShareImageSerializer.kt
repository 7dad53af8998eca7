/*
 * Converts ShareImageDto to and from a structure with one required string element named "value".
 * Writing goes through the DTO's write$Self between beginStructure and endStructure. Reading loops
 * until the decoder reports DECODE_DONE and takes element 0 as a plain string.
 */
package app.trip.cache

import com.valberex.core.trip.data.ShareImageDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object ShareImageSerializer : GeneratedSerializer<ShareImageDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName = "com.valberex.core.trip.data.ShareImageDto",
    generatedSerializer = this,
    elementsCount = 1,
  ).apply {
    addElement(
      name = "value",
      isOptional = false,
    )
  }

  override fun childSerializers(): Array<KSerializer<out Any?>> = arrayOf(
    String.serializer(),
  )

  public override fun serialize(encoder: Encoder, `value`: ShareImageDto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    ShareImageDto.`write$Self`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  public override fun deserialize(decoder: Decoder): ShareImageDto {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var flag0: Boolean = true
    var index: Int = 0
    var field0: Any? = null

    while(flag0){
      when(val index1 = compositeDecoder.decodeElementIndex(descriptor)) {
        DECODE_DONE -> flag0 = false
        0 -> {
          // The value is read as non-null. Bit 0x1 records whether element 0 was present at all,
          // because field0 stays null when it was not.
          field0 = compositeDecoder.decodeStringElement(descriptor, 0)
          index = index or (0x00000001)
        }
        else -> throw UnknownFieldException(index1)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // With an empty input the loop ends at once, so the constructor gets mask 0 and a null value.
    // Any index other than 0 throws UnknownFieldException before this point.
    return ShareImageDto(index, field0 as String?, null)
  }
}
