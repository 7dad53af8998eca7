/*
 * Holds a session id, four nullable string fields and a nested UserDto. SessionDtoSerializer
 * builds it through the bitmask constructor and writes it through write$Self. write$Self emits all
 * six elements in order and hands the user element to UserDtoSerializer.
 */
package com.valberex.core.app.data.remote.dto

import com.valberex.core.app.data.remote.dto.user.UserDto
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
import norsara.UserDtoSerializer
import serializers.SessionDtoSerializer

@Serializable
internal data class SessionDto(
    val id: String,
    val password: String?,
    val refreshToken: String?,
    val stravaToken: String?,
    val firestoreToken: String?,
    val user: UserDto,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        id: String?,
        password: String?,
        refreshToken: String?,
        stravaToken: String?,
        firestoreToken: String?,
        user: UserDto?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // 63 is six set bits, one per field, so every key must be present even for the
            // nullable fields. Input lacking password gives seen0 = 61; 63 and 61 is 61, so the
            // check throws.
            if (63 != (63 and seen0)) throwMissingFieldException(seen0, 63, SessionDtoSerializer.descriptor)
            id as String
        },
        password,
        refreshToken,
        stravaToken,
        firestoreToken,
        user as UserDto,
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: SessionDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.id)
            // Nullable fields are passed to the encoder even when null, unlike the optional fields
            // of SessionRequestDto, which are skipped at their default.
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.password)
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.refreshToken)
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.stravaToken)
            output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.firestoreToken)
            output.encodeSerializableElement(serialDesc, 5, UserDtoSerializer, self.user)
        }

        fun serializer(): KSerializer<SessionDto> = SessionDtoSerializer
    }
}
