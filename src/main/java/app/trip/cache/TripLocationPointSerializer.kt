/*
 * Converts TripLocationPointDto to and from a three-element structure of latitude, longitude and
 * altitude in meters, each a nullable double. All three elements are declared required. Writing
 * goes through the DTO's write$Self. Reading collects values by their reported index and passes
 * them, with a mask of the indices present, to the DTO constructor.
 */
package app.trip.cache

import com.valberex.core.trip.data.TripLocationPointDto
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
public object TripLocationPointSerializer : GeneratedSerializer<TripLocationPointDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName = "com.valberex.core.trip.data.TripLocationPointDto",
    generatedSerializer = this,
    elementsCount = 3,
  ).apply {
    addElement(
      name = "lat",
      isOptional = false,
    )
    addElement(
      name = "lon",
      isOptional = false,
    )
    addElement(
      name = "altitudeMeters",
      isOptional = false,
    )
  }

  /**
   * The order is lat, lon, altitudeMeters, matching the descriptor and the decode branches.
   */
  override fun childSerializers(): Array<KSerializer<out Any?>> = arrayOf(
    Double.serializer().nullable,
    Double.serializer().nullable,
    Double.serializer().nullable,
  )

  public override fun serialize(encoder: Encoder, `value`: TripLocationPointDto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    TripLocationPointDto.`write$Self`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  public override fun deserialize(decoder: Decoder): TripLocationPointDto {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var flag0: Boolean = true
    var index: Int = 0
    var field0: Double? = null
    var field1: Double? = null
    // Each coordinate starts as null. An element missing from the input and one sent as an
    // explicit null therefore both end up null, and only the mask bit tells them apart.
    var field2: Double? = null

    while(flag0){
      // Any index other than 0, 1 or 2 throws UnknownFieldException.
      when(val index1 = compositeDecoder.decodeElementIndex(descriptor)) {
        DECODE_DONE -> flag0 = false
        0 -> {
          field0 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 0, Double.serializer(),
            field0
          )
          index = index or (0x00000001)
        }
        1 -> {
          field1 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 1, Double.serializer(),
            field1
          )
          index = index or (0x00000002)
        }
        2 -> {
          field2 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 2, Double.serializer(),
            field2
          )
          index = index or (0x00000004)
        }
        else -> throw UnknownFieldException(index1)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // A point with all three elements gives mask 0x7. A point carrying only lat and lon gives 0x3.
    return TripLocationPointDto(
      index,
      field0,
      field1,
      field2,
      null,
    )
  }
}
