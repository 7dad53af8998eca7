/*
 * Converts SessionDto to and from a six-element structure: a string id, four nullable strings
 * (password and three tokens), and a user object handled by UserDtoSerializer. Serialization
 * delegates element writing to SessionDto's write$Self$core_release. Deserialization reads
 * elements in the order the decoder reports them, tracks which were seen in a bit mask, and hands
 * mask and values to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package serializers

import com.valberex.core.app.data.remote.dto.SessionDto
import com.valberex.core.app.data.remote.dto.user.UserDto
import norsara.UserDtoSerializer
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

internal object SessionDtoSerializer : GeneratedSerializer<SessionDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.valberex.core.app.data.remote.dto.SessionDto",
     this, 6).apply {
    // Each element is registered as non-optional. Indices 0 to 5 here must line up with
    // childSerializers, the decode branches and the mask bits.
    addElement("id", false)
    addElement("password", false)
    addElement("refreshToken", false)
    addElement("stravaToken", false)
    addElement("firestoreToken", false)
    addElement("user", false)
  }

  /**
   * The order mirrors the descriptor. Only id and user lack asNullable, matching the
   * decodeStringElement and decodeSerializableElement calls below.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer,
    asNullable(StringSerializer),
    asNullable(StringSerializer),
    asNullable(StringSerializer),
    asNullable(StringSerializer),
    UserDtoSerializer
  )

  override fun serialize(encoder: Encoder, `value`: SessionDto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    SessionDto.`write$Self$core_release`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): SessionDto {
    // Element i sets bit 1 shl i. A payload with all six elements ends with mask 63
    // (1+2+4+8+16+32), and one with only id and user ends with 33.
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: UserDto? = null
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

        1 -> {
          bitMask0 = bitMask0 or 2
          // If a key repeats, this branch runs again: the earlier value is passed in as the
          // previous value, and the result replaces it.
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
          local4 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
        }

        5 -> {
          bitMask0 = bitMask0 or 32
          local5 = input.decodeSerializableElement(descriptor, 5, UserDtoSerializer, local5)
        }

        else -> throw UnknownFieldException(index)
      }
    }
    // Elements that never appeared stay null, including user, whose type is nullable only here.
    // The mask tells the constructor which ones were read.
    input.endStructure(descriptor)
    return SessionDto(
      bitMask0,
      local0,
      local1,
      local2,
      local3,
      local4,
      local5,
      null
    )
  }
}
