package com.valberex.core.onboarding.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Property names are the serialized keys, so renaming one changes the request body.
 */
@Serializable
data class RegisterUserRequestDto(
    val chipId: String?,
    val invitationCode: String?,
    val email: String,
    val password: String,
    val name: String,
    val gender: String,
    val birthday: Long,
    val marketingConsent: Boolean,
    val notificationKey: String?
) {
    /** The serializer the serialization plugin generates, written out (the plugin is off). */
    object `$serializer` : GeneratedSerializer<RegisterUserRequestDto> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.valberex.core.onboarding.data.RegisterUserRequestDto", this, 9,
        ).apply {
            addElement("chipId", false)
            addElement("invitationCode", false)
            addElement("email", false)
            addElement("password", false)
            addElement("name", false)
            addElement("gender", false)
            addElement("birthday", false)
            addElement("marketingConsent", false)
            addElement("notificationKey", false)
        }

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Long.serializer(),
            Boolean.serializer(),
            String.serializer().nullable,
        )

        override fun serialize(encoder: Encoder, value: RegisterUserRequestDto) {
            val output = encoder.beginStructure(descriptor)
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.chipId)
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.invitationCode)
            output.encodeStringElement(descriptor, 2, value.email)
            output.encodeStringElement(descriptor, 3, value.password)
            output.encodeStringElement(descriptor, 4, value.name)
            output.encodeStringElement(descriptor, 5, value.gender)
            output.encodeLongElement(descriptor, 6, value.birthday)
            output.encodeBooleanElement(descriptor, 7, value.marketingConsent)
            output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.notificationKey)
            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): RegisterUserRequestDto {
            val input = decoder.beginStructure(descriptor)
            var seen = 0
            var chipId: String? = null
            var invitationCode: String? = null
            var email: String? = null
            var password: String? = null
            var name: String? = null
            var gender: String? = null
            var birthday: Long? = null
            var marketingConsent: Boolean? = null
            var notificationKey: String? = null
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { chipId = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), chipId); seen = seen or 1 }
                    1 -> { invitationCode = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), invitationCode); seen = seen or 2 }
                    2 -> { email = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
                    3 -> { password = input.decodeStringElement(descriptor, 3); seen = seen or 8 }
                    4 -> { name = input.decodeStringElement(descriptor, 4); seen = seen or 16 }
                    5 -> { gender = input.decodeStringElement(descriptor, 5); seen = seen or 32 }
                    6 -> { birthday = input.decodeLongElement(descriptor, 6); seen = seen or 64 }
                    7 -> { marketingConsent = input.decodeBooleanElement(descriptor, 7); seen = seen or 128 }
                    8 -> { notificationKey = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), notificationKey); seen = seen or 256 }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(descriptor)
            if (511 != (511 and seen)) throwMissingFieldException(seen, 511, descriptor)
            return RegisterUserRequestDto(
                chipId,
                invitationCode,
                email as String,
                password as String,
                name as String,
                gender as String,
                birthday as Long,
                marketingConsent as Boolean,
                notificationKey,
            )
        }
    }

    companion object {
        fun serializer(): KSerializer<RegisterUserRequestDto> = `$serializer`
    }
}
