/*
 * Holds four nullable strings that default to null and a required notificationKey. Decoding goes
 * through the bitmask constructor, which puts null in every absent optional field. Encoding goes
 * through write$Self, which skips any optional field that still holds its default.
 */
package com.valberex.core.app.data.remote.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
import serializers.SessionRequestDtoSerializer

@Serializable
internal data class SessionRequestDto(
    val email: String? = null,
    val password: String? = null,
    val refreshToken: String? = null,
    val stravaCode: String? = null,
    val notificationKey: String,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        email: String?,
        password: String?,
        refreshToken: String?,
        stravaCode: String?,
        notificationKey: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Only bit value 16, for notificationKey, is required. For example, seen0 = 19 (bits
            // 1, 2 and 16) passes, and refreshToken and stravaCode come out null.
            if (16 != (16 and seen0)) throwMissingFieldException(seen0, 16, SessionRequestDtoSerializer.descriptor)
            // A clear bit means the key was absent, so the default null is used instead of the
            // argument.
            if (seen0 and 1 == 0) null else email
        },
        if (seen0 and 2 == 0) null else password,
        if (seen0 and 4 == 0) null else refreshToken,
        if (seen0 and 8 == 0) null else stravaCode,
        notificationKey as String,
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: SessionRequestDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // A null field equals its default and is left out unless the encoder is set to encode
            // defaults. With email null and password set, only password and notificationKey are
            // written.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.email != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.email)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.password != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.password)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.refreshToken != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.refreshToken)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.stravaCode != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.stravaCode)
            }
            // notificationKey has no default and is always written.
            output.encodeStringElement(serialDesc, 4, self.notificationKey)
        }

        fun serializer(): KSerializer<SessionRequestDto> = SessionRequestDtoSerializer
    }
}
