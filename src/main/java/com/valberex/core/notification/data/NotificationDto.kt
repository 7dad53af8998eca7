/*
 * One notification as serialized data, with an optional image URL and an optional link nested as
 * HyperlinkDto. Decoding checks which fields were present through the seen0 bit mask, and encoding
 * writes the six properties in index order 0 to 5.
 */
package com.valberex.core.notification.data

import kotlinx.serialization.Serializable
import app.notification.cache.HyperlinkDtoSerializer
import app.notification.cache.NotificationDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
internal data class NotificationDto(
    val id: Long,
    val imageUrl: String?,
    val title: String,
    val message: String,
    val hyperlink: HyperlinkDto?,
    val timestamp: Long,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        id: Long?,
        imageUrl: String?,
        title: String?,
        message: String?,
        hyperlink: HyperlinkDto?,
        timestamp: Long?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Mask 63 covers bits 0 to 5, so all six fields must be present, including the
            // nullable imageUrl and hyperlink, which have no default; seen0 = 31, timestamp
            // missing, gives 31 != 63 and throws.
            if (63 != (63 and seen0)) throwMissingFieldException(seen0, 63, NotificationDtoSerializer.descriptor)
            id as Long
        },
        imageUrl,
        title as String,
        message as String,
        hyperlink,
        timestamp as Long,
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: NotificationDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeLongElement(serialDesc, 0, self.id)
            // Nullable elements go through encodeNullableSerializableElement with the element's
            // serializer, so a null value is written out as null rather than left out.
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.imageUrl)
            output.encodeStringElement(serialDesc, 2, self.title)
            output.encodeStringElement(serialDesc, 3, self.message)
            output.encodeNullableSerializableElement(serialDesc, 4, HyperlinkDtoSerializer, self.hyperlink)
            output.encodeLongElement(serialDesc, 5, self.timestamp)
        }

        fun serializer(): KSerializer<NotificationDto> = NotificationDtoSerializer
    }
}
