/*
 * Identifies a pairing target either by a serial or by an invitation code. Each variant implements
 * both nullable getters, returning its own value from one and null from the other, so callers can
 * test either getter without a type check.
 */
package com.valberex.core.pair.domain

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.Serializable

@Serializable
sealed interface PairInfo {
    val invitationCodeOrNull: String?

    val serialOrNull: String?

    @Serializable
    data class Serial(val serial: String) : PairInfo {
        override val invitationCodeOrNull: String?
            get() = null

        override val serialOrNull: String
            get() = serial
    }

    @Serializable
    data class InvitationCode(val code: String) : PairInfo {
        override val invitationCodeOrNull: String
            get() = code

        override val serialOrNull: String?
            get() = null
    }

    /**
     * The class array and the serializer array are matched by position, so Serial goes with
     * SerialSerializer and InvitationCode with InvitationCodeSerializer.
     */
    companion object {
        /** The sealed serializer over Serial and InvitationCode (serialization plugin style). */
        @OptIn(InternalSerializationApi::class)
        fun serializer(): KSerializer<PairInfo> = SealedClassSerializer(
            "com.valberex.core.pair.domain.PairInfo",
            PairInfo::class,
            arrayOf(Serial::class, InvitationCode::class),
            arrayOf(SerialSerializer, InvitationCodeSerializer),
        )
    }
}
