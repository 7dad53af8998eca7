/*
 * Carries a user record with a required id and four nullable fields, serialized by a hand-written
 * GeneratedSerializer that the companion's serializer() returns. Encoding writes the five elements
 * in index order. Decoding accepts them in whatever order the decoder yields, marks each one in a
 * bitmask, and fails unless all five were seen. Every key must therefore be present, even when its
 * value is null.
 */
package com.valberex.core.app.data.local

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

@Serializable
internal data class LegacyUserDto(
    val id: Long,
    val email: String?,
    val stravaUserId: Long?,
    val facebookId: String?,
    val marketingConsent: Boolean?,
) {
    /** The serializer the serialization plugin generates, written out (the plugin is off). */
    object `$serializer` : GeneratedSerializer<LegacyUserDto> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.valberex.core.app.data.local.LegacyUserDto", this, 5,
        ).apply {
            // All five elements are non-optional, which is why deserialize demands the full mask
            // 31.
            addElement("id", false)
            addElement("email", false)
            addElement("stravaUserId", false)
            addElement("facebookId", false)
            addElement("marketingConsent", false)
        }

        /**
         * This order must match the element indices 0 to 4 used below, and the four nullable
         * fields get nullable wrappers.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            Long.serializer(),
            String.serializer().nullable,
            Long.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
        )

        override fun serialize(encoder: Encoder, value: LegacyUserDto) {
            val output = encoder.beginStructure(descriptor)
            // id uses the primitive long element because it can never be null. The rest use
            // nullable elements so that null values can be encoded.
            output.encodeLongElement(descriptor, 0, value.id)
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.email)
            output.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.stravaUserId)
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.facebookId)
            output.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.marketingConsent)
            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): LegacyUserDto {
            val input = decoder.beginStructure(descriptor)
            // Bit i is set when element i is decoded; for example, id and email alone give 1 or 2
            // = 3.
            var seen = 0
            var id: Long? = null
            var email: String? = null
            var stravaUserId: Long? = null
            var facebookId: String? = null
            var marketingConsent: Boolean? = null
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { id = input.decodeLongElement(descriptor, 0); seen = seen or 1 }
                    1 -> { email = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), email); seen = seen or 2 }
                    2 -> { stravaUserId = input.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), stravaUserId); seen = seen or 4 }
                    3 -> { facebookId = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), facebookId); seen = seen or 8 }
                    4 -> { marketingConsent = input.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), marketingConsent); seen = seen or 16 }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(descriptor)
            // With all five seen, seen is 31 and the check passes. Without marketingConsent, seen
            // is 15, and 31 and 15 is 15, not 31, so this throws a MissingFieldException for the
            // field whose bit is clear.
            if (31 != (31 and seen)) throwMissingFieldException(seen, 31, descriptor)
            return LegacyUserDto(
                id as Long,
                email,
                stravaUserId,
                facebookId,
                marketingConsent,
            )
        }
    }

    companion object {
        fun serializer(): KSerializer<LegacyUserDto> = `$serializer`
    }
}
