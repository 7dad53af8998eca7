/*
 * Converts UserDto to and from a six-element structure: a Long id followed by a nullable paired
 * vehicle, email, name, stravaUserId and marketingConsent. Writing hands the open structure to the
 * DTO's write$Self$core_release helper. Reading decodes elements by index until the decoder
 * signals the end, marks each index read in a bitmask, and passes the mask plus all values to the
 * constructor. The element order in the descriptor, childSerializers and the deserialize branches
 * must stay the same, since each is looked up by index.
 */
package norsara

import serializers.VehicleDtoSerializer

import com.valberex.core.app.data.remote.dto.VehicleDto
import com.valberex.core.app.data.remote.dto.user.UserDto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UserDtoSerializer : GeneratedSerializer<UserDto> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.valberex.core.app.data.remote.dto.user.UserDto", this, 6).apply {
        addElement("id", false)
        addElement("pairedVehicle", false)
        addElement("email", false)
        addElement("name", false)
        addElement("stravaUserId", false)
        addElement("marketingConsent", false)
    }

    /**
     * Indices 1 to 5 use nullable wrappers so an explicit null decodes; id at index 0 is a plain
     * Long.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
        VehicleDtoSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        LongSerializer.nullable,
        BooleanSerializer.nullable,
    )

    override fun serialize(encoder: Encoder, value: UserDto) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        UserDto.`write$Self$core_release`(value, output, desc)
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): UserDto {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // one bit per field that was read
        var seen = 0
        // Defaults used when an element is absent: 0 for id, null for the rest.
        var id = 0L
        var pairedVehicle: VehicleDto? = null
        var email: String? = null
        var name: String? = null
        var stravaUserId: Long? = null
        var marketingConsent: Boolean? = null
        var loop = true
        while (loop) {
            // -1 ends the loop; an index outside 0 to 5 throws UnknownFieldException.
            when (val i = input.decodeElementIndex(desc)) {
                -1 -> loop = false
                0 -> {
                    id = input.decodeLongElement(desc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // The current value goes in as the previous value, so a repeated key hands the
                    // decoder what was read before.
                    pairedVehicle = input.decodeNullableSerializableElement(desc, 1, VehicleDtoSerializer, pairedVehicle)
                    seen = seen or 0x2
                }
                2 -> {
                    email = input.decodeNullableSerializableElement(desc, 2, StringSerializer, email)
                    seen = seen or 0x4
                }
                3 -> {
                    name = input.decodeNullableSerializableElement(desc, 3, StringSerializer, name)
                    seen = seen or 0x8
                }
                4 -> {
                    stravaUserId = input.decodeNullableSerializableElement(desc, 4, LongSerializer, stravaUserId)
                    // Index n sets bit 1 shl n, so index 4 gives 0x10.
                    seen = seen or 0x10
                }
                5 -> {
                    marketingConsent = input.decodeNullableSerializableElement(desc, 5, BooleanSerializer, marketingConsent)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(desc)
        // If only id and email were read, seen is 0x1 or 0x4 = 0x5; the trailing null is the
        // constructor's last argument.
        return UserDto(
            seen,
            id,
            pairedVehicle,
            email,
            name,
            stravaUserId,
            marketingConsent,
            null,
        )
    }

}
