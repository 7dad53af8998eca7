/*
 * Converts GetTripsResponseDto to and from a two-element structure: a required "data" list at
 * index 0 and an optional, nullable "cursorNext" string at index 1. serialize opens the structure,
 * lets the DTO's write$Self write every field with this descriptor, then closes it. deserialize
 * reads elements in whatever order the decoder reports them and records each index it sees as a
 * bit. It then passes that mask and the raw values to the DTO constructor.
 */
package app.trip.cache

import com.valberex.core.trip.data.GetTripsResponseDto
import com.valberex.core.trip.data.TripDetailsDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object GetTripsResponseSerializer : GeneratedSerializer<GetTripsResponseDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName = "com.valberex.core.trip.data.GetTripsResponseDto",
    generatedSerializer = this,
    elementsCount = 2,
  ).apply {
    addElement(
      name = "data",
      isOptional = false,
    )
    addElement(
      name = "cursorNext",
      isOptional = true,
    )
  }

  /**
   * Entries follow the descriptor indices. Index 0 reuses the DTO's own list serializer, so
   * encoding and decoding of "data" agree.
   */
  override fun childSerializers(): Array<KSerializer<out Any?>> = arrayOf(
    GetTripsResponseDto.`$childSerializers`[0],
    String.serializer().nullable,
  )

  public override fun serialize(encoder: Encoder, `value`: GetTripsResponseDto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    GetTripsResponseDto.`write$Self`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  public override fun deserialize(decoder: Decoder): GetTripsResponseDto {
    val compositeDecoder = decoder.beginStructure(descriptor)
    val serializers = GetTripsResponseDto.`$childSerializers`
    var flag0: Boolean = true
    var index: Int = 0
    var field0: Any? = null
    var field1: Any? = null

    while(flag0){
      // An index other than 0 or 1 throws UnknownFieldException. A repeated index overwrites the
      // earlier value and sets the same bit again.
      when(val index1 = compositeDecoder.decodeElementIndex(descriptor)) {
        DECODE_DONE -> flag0 = false
        0 -> {
          field0 = compositeDecoder.decodeSerializableElement(
            descriptor, 0,
            serializers[0], field0
          )
          index = index or (0x00000001)
        }
        1 -> {
          field1 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 1, String.serializer(),
            field1
          )
          index = index or (0x00000002)
        }
        else -> throw UnknownFieldException(index1)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // The mask is 0x1 when only data arrived and 0x3 when both did. A field that never arrived
    // stays null.
    return GetTripsResponseDto(
      index,
      field0 as List<GetTripsResponseDto.TripSummaryDto>?,
      field1 as String?,
      null,
    )
  }
}
