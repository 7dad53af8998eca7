/*
 * Converts TripDetailsDto to and from a fifteen-element structure. It holds an id, an event id,
 * the start time, speed, torque and cadence figures, duration, distance, ascent and descent,
 * altitude bounds, co2Saved and a list of location points. Fourteen elements are declared required
 * and only dataPoints at index 14 is optional, yet every element except id decodes as nullable.
 * serialize wraps the DTO's write$Self in beginStructure and endStructure. deserialize keeps one
 * typed local per element, fills them as indices arrive, and builds the DTO from those locals plus
 * a bitmask of the indices it saw.
 */
package app.trip.cache

import com.valberex.core.trip.data.TripDetailsDto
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
internal object TripDetailsSerializer : GeneratedSerializer<TripDetailsDto> {
  /**
   * The order of elements here fixes the indices used by childSerializers, by the decode branches
   * and by the constructor arguments. Adding or reordering an element means changing all three
   * together.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName = "com.valberex.core.trip.data.TripDetailsDto",
    generatedSerializer = this,
    elementsCount = 15,
  ).apply {
    addElement(
      name = "id",
      isOptional = false,
    )
    addElement(
      name = "eventId",
      isOptional = false,
    )
    addElement(
      name = "startTimeSeconds",
      isOptional = false,
    )
    addElement(
      name = "maxSpeedKph",
      isOptional = false,
    )
    addElement(
      name = "avgSpeedKph",
      isOptional = false,
    )
    addElement(
      name = "avgTorqueNm",
      isOptional = false,
    )
    addElement(
      name = "avgCadenceRpm",
      isOptional = false,
    )
    addElement(
      name = "durationSeconds",
      isOptional = false,
    )
    addElement(
      name = "distanceMeters",
      isOptional = false,
    )
    addElement(
      name = "totalAscentMeters",
      isOptional = false,
    )
    addElement(
      name = "totalDescentMeters",
      isOptional = false,
    )
    addElement(
      name = "maxAltitudeMeters",
      isOptional = false,
    )
    addElement(
      name = "minAltitudeMeters",
      isOptional = false,
    )
    addElement(
      name = "co2Saved",
      isOptional = false,
    )
    addElement(
      name = "dataPoints",
      isOptional = true,
    )
  }

  /**
   * Index 0 is the only non-nullable entry. Index 14 wraps the DTO's own list serializer in
   * nullable, which matches how deserialize reads that element.
   */
  override fun childSerializers(): Array<KSerializer<out Any?>> = arrayOf(
    Long.serializer(),
    Long.serializer().nullable,
    Long.serializer().nullable,
    Double.serializer().nullable,
    Double.serializer().nullable,
    Double.serializer().nullable,
    Double.serializer().nullable,
    Long.serializer().nullable,
    Double.serializer().nullable,
    Double.serializer().nullable,
    Double.serializer().nullable,
    Double.serializer().nullable,
    Double.serializer().nullable,
    Double.serializer().nullable,
    TripDetailsDto.`$childSerializers`[14].nullable,
  )

  public override fun serialize(encoder: Encoder, `value`: TripDetailsDto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    TripDetailsDto.`write$Self`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  /**
   * The decoder may report indices in any order. Values are therefore collected first, and the DTO
   * is built only once, after the loop.
   */
  public override fun deserialize(decoder: Decoder): TripDetailsDto {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Only entry 14 of this array is used below. The scalar elements use the built-in Long and
    // Double serializers directly.
    val serializers = TripDetailsDto.`$childSerializers`
    var flag0: Boolean = true
    var index: Int = 0
    // id starts at 0L rather than null. A missing id therefore yields 0, with bit 0x1 unset in the
    // mask.
    var field0: Long = 0L
    var field1: Long? = null
    var field2: Long? = null
    var field3: Double? = null
    var field4: Double? = null
    var field5: Double? = null
    var field6: Double? = null
    // durationSeconds at index 7 is nullable in this DTO, even though TripDetailsEntity stores it
    // as a non-null Long.
    var field7: Long? = null
    var field8: Double? = null
    var field9: Double? = null
    var field10: Double? = null
    var field11: Double? = null
    var field12: Double? = null
    var field13: Double? = null
    var field14: Any? = null

    while(flag0){
      // Each branch sets bit 1 shl n for element n; for example, distanceMeters at index 8 sets
      // 0x100. Indices above 14 throw UnknownFieldException.
      when(val index1 = compositeDecoder.decodeElementIndex(descriptor)) {
        DECODE_DONE -> flag0 = false
        0 -> {
          // id is read with decodeLongElement, which has no nullable variant. The other fourteen
          // elements all use the nullable path.
          field0 = compositeDecoder.decodeLongElement(descriptor, 0)
          index = index or (0x00000001)
        }
        1 -> {
          field1 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 1, Long.serializer(),
            field1
          )
          index = index or (0x00000002)
        }
        2 -> {
          field2 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 2, Long.serializer(),
            field2
          )
          index = index or (0x00000004)
        }
        3 -> {
          field3 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 3, Double.serializer(),
            field3
          )
          index = index or (0x00000008)
        }
        4 -> {
          field4 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 4, Double.serializer(),
            field4
          )
          index = index or (0x00000010)
        }
        5 -> {
          field5 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 5, Double.serializer(),
            field5
          )
          index = index or (0x00000020)
        }
        6 -> {
          field6 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 6, Double.serializer(),
            field6
          )
          index = index or (0x00000040)
        }
        7 -> {
          field7 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 7, Long.serializer(),
            field7
          )
          index = index or (0x00000080)
        }
        8 -> {
          field8 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 8, Double.serializer(),
            field8
          )
          index = index or (0x00000100)
        }
        9 -> {
          field9 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 9, Double.serializer(),
            field9
          )
          index = index or (0x00000200)
        }
        10 -> {
          field10 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 10, Double.serializer(),
            field10
          )
          index = index or (0x00000400)
        }
        11 -> {
          field11 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 11, Double.serializer(),
            field11
          )
          index = index or (0x00000800)
        }
        12 -> {
          field12 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 12, Double.serializer(),
            field12
          )
          index = index or (0x00001000)
        }
        13 -> {
          field13 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 13, Double.serializer(),
            field13
          )
          index = index or (0x00002000)
        }
        14 -> {
          // The list goes into an untyped local and is cast to List<TripLocationPointDto>? only
          // when the DTO is built.
          field14 = compositeDecoder.decodeNullableSerializableElement(
            descriptor, 14, serializers[14], field14
          )
          index = index or (0x00004000)
        }
        else -> throw UnknownFieldException(index1)
      }
    }
    // endStructure runs only after DECODE_DONE, so every element has been consumed before the DTO
    // is created.
    compositeDecoder.endStructure(descriptor)
    // With every element present the mask is 0x7FFF; without dataPoints it is 0x3FFF. The mask is
    // the first constructor argument, followed by the fifteen values in index order.
    return TripDetailsDto(
      index,
      field0,
      field1,
      field2,
      field3,
      field4,
      field5,
      field6,
      field7,
      field8,
      field9,
      field10,
      field11,
      field12,
      field13,
      field14 as List<TripLocationPointDto>?,
      null,
    )
  }
}
