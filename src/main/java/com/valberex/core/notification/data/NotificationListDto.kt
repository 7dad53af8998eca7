/*
 * A page of notifications plus an optional cursorNext, decoded through the seen0 constructor and
 * encoded by write$Self, which uses NotificationDtoSerializer for each list item.
 */
package com.valberex.core.notification.data

import kotlinx.serialization.Serializable
import app.notification.cache.NotificationDtoSerializer
import app.notification.cache.NotificationListDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
internal data class NotificationListDto(
    val data: List<NotificationDto>,
    val cursorNext: String? = null,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        data: List<NotificationDto>?,
        cursorNext: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Only data (bit 0) is required; seen0 = 2 gives 1 and 2 = 0, which is not 1, so it
            // throws.
            if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, NotificationListDtoSerializer.descriptor)
            data as List<NotificationDto>
        },
        if (seen0 and 2 == 0) null else cursorNext,
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: NotificationListDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeSerializableElement(serialDesc, 0, ListSerializer(NotificationDtoSerializer), self.data)
            // cursorNext is left out when it equals its null default, unless the format asks for
            // defaults to be encoded; a non-null cursor is always written.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.cursorNext != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.cursorNext)
            }
        }

        fun serializer(): KSerializer<NotificationListDto> = NotificationListDtoSerializer
    }
}
