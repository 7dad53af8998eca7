/*
 * Converts SessionRequestDto to and from a five-element structure: four nullable strings (email,
 * password, refreshToken, stravaCode) and a plain string notificationKey. Writing is delegated to
 * the DTO's write$Self$core_release. Reading collects elements in any order into locals and a bit
 * mask, then builds the DTO from both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package serializers

import com.valberex.core.app.data.remote.dto.SessionRequestDto
import app.map.compose2.asNullable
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

internal object SessionRequestDtoSerializer : GeneratedSerializer<SessionRequestDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.valberex.core.app.data.remote.dto.SessionRequestDto",
     this, 5).apply {
    // The first four elements are flagged optional in the descriptor. notificationKey is the only
    // required one.
    addElement("email", true)
    addElement("password", true)
    addElement("refreshToken", true)
    addElement("stravaCode", true)
    addElement("notificationKey", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    asNullable(StringSerializer),
    asNullable(StringSerializer),
    asNullable(StringSerializer),
    asNullable(StringSerializer),
    StringSerializer
  )

  override fun serialize(encoder: Encoder, `value`: SessionRequestDto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    SessionRequestDto.`write$Self$core_release`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): SessionRequestDto {
    // Bit i marks element i as read. For example, a request carrying only email and
    // notificationKey yields mask 1 + 16 = 17.
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var input: CompositeDecoder = decoder.beginStructure(descriptor)
    var inputDone = false
    while (!inputDone) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          inputDone = true
        }

        0 -> {
          bitMask0 = bitMask0 or 1
          local0 = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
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
          local3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
        }

        4 -> {
          bitMask0 = bitMask0 or 16
          // notificationKey is read with decodeStringElement, so an explicit null is not accepted
          // for it, unlike indices 0 to 3.
          local4 = input.decodeStringElement(descriptor, 4)
        }

        else -> throw UnknownFieldException(index)
      }
    }
    // Absent elements keep their null initial values. Only the mask distinguishes an absent
    // element from one that arrived as explicit null.
    input.endStructure(descriptor)
    return SessionRequestDto(
      bitMask0,
      local0,
      local1,
      local2,
      local3,
      local4,
      null
    )
  }
}
