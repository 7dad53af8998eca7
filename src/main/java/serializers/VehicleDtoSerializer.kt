/*
 * Converts VehicleDto to and from a twelve-element structure: two Long ids, nullable strings for
 * name, image and descriptive fields, a required chipId string, nested solsaNo and subscription
 * objects, and a users list. Encoding delegates to the DTO's write$Self$core_release between
 * beginStructure and endStructure. Decoding walks the indices the decoder reports and stores each
 * element in its own local. It sets one mask bit per element and passes the mask and all twelve
 * values to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package serializers

import com.valberex.core.app.data.remote.dto.VehicleDto
import com.valberex.core.app.data.remote.dto.vehicle.SolsaNoDto
import com.valberex.core.subscription.data.SubscriptionDto
import solsano.SolsaNoDtoSerializer
import app.subscription2.SubscriptionDtoSerializer
import app.map.compose2.asNullable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object VehicleDtoSerializer : GeneratedSerializer<VehicleDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.valberex.core.app.data.remote.dto.VehicleDto",
     this, 12).apply {
    // Every element is registered as non-optional. Positions 0 to 11 must stay aligned with
    // childSerializers, the decode branches and the mask bits.
    addElement("id", false)
    addElement("name", false)
    addElement("imageUrl", false)
    addElement("chipId", false)
    addElement("solsaNo", false)
    addElement("subscription", false)
    addElement("ownerId", false)
    addElement("users", false)
    addElement("color", false)
    addElement("frameNumber", false)
    addElement("brand", false)
    addElement("model", false)
  }

  /**
   * users is the only element whose serializer is taken from VehicleDto's own $childSerializers
   * array, at index 7. The others are named directly.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val s = VehicleDto.`$childSerializers`
    return arrayOf(
      LongSerializer,
      asNullable(StringSerializer),
      asNullable(StringSerializer),
      StringSerializer,
      SolsaNoDtoSerializer,
      SubscriptionDtoSerializer,
      LongSerializer,
      s[7],
      asNullable(StringSerializer),
      asNullable(StringSerializer),
      asNullable(StringSerializer),
      asNullable(StringSerializer)
    )
  }

  override fun serialize(encoder: Encoder, `value`: VehicleDto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    VehicleDto.`write$Self$core_release`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): VehicleDto {
    val s = VehicleDto.`$childSerializers`
    // Element i sets bit 1 shl i. For example, users (index 7) sets 128, model (index 11) sets
    // 2048, and a payload with all twelve elements ends with 4095.
    var bitMask0 = 0
    // id and ownerId start at 0L because Long cannot be null here. Only bits 1 and 64 of the mask
    // show whether they were actually read.
    var local0 = 0L
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: SolsaNoDto? = null
    var local5: SubscriptionDto? = null
    var local6 = 0L
    var local7: List<Long>? = null
    var local8: String? = null
    var local9: String? = null
    var local10: String? = null
    var local11: String? = null
    var input: CompositeDecoder = decoder.beginStructure(descriptor)
    var inputDone = false
    while (!inputDone) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          inputDone = true
        }

        0 -> {
          bitMask0 = bitMask0 or 1
          local0 = input.decodeLongElement(descriptor, 0)
        }

        1 -> {
          bitMask0 = bitMask0 or 2
          local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
        }

        2 -> {
          bitMask0 = bitMask0 or 4
          local2 = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
        }

        3 -> {
          bitMask0 = bitMask0 or 8
          local3 = input.decodeStringElement(descriptor, 3)
        }

        4 -> {
          bitMask0 = bitMask0 or 16
          // solsaNo and subscription are decoded with non-nullable serializers, unlike the strings
          // around them.
          local4 = input.decodeSerializableElement(descriptor, 4, SolsaNoDtoSerializer, local4)
        }

        5 -> {
          bitMask0 = bitMask0 or 32
          local5 = input.decodeSerializableElement(descriptor, 5, SubscriptionDtoSerializer, local5)
        }

        6 -> {
          bitMask0 = bitMask0 or 64
          local6 = input.decodeLongElement(descriptor, 6)
        }

        7 -> {
          bitMask0 = bitMask0 or 128
          // s[7] is typed KSerializer<*>, so the result is cast to List<Long>?. The cast is
          // unchecked and does not verify the list's element type.
          @Suppress("UNCHECKED_CAST")
          local7 = input.decodeSerializableElement(descriptor, 7, s[7], local7) as List<Long>?
        }

        8 -> {
          bitMask0 = bitMask0 or 256
          local8 = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, local8)
        }

        9 -> {
          bitMask0 = bitMask0 or 512
          local9 = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, local9)
        }

        10 -> {
          bitMask0 = bitMask0 or 1024
          local10 = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer, local10)
        }

        11 -> {
          bitMask0 = bitMask0 or 2048
          local11 = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer, local11)
        }

        else -> throw UnknownFieldException(index)
      }
    }
    // Elements never seen keep their initial values, 0L or null, with their mask bits clear.
    input.endStructure(descriptor)
    return VehicleDto(
      bitMask0,
      local0,
      local1,
      local2,
      local3,
      local4,
      local5,
      local6,
      local7,
      local8,
      local9,
      local10,
      local11,
      null
    )
  }
}
