/*
 * Describes one page of trip summaries plus an optional cursor as a serializable record, and
 * points its serializer at an external serializer object. The marker constructor rebuilds an
 * instance from a seen0 bit mask of the fields that were read. write$Self does the reverse: it
 * always writes the list, and writes the cursor only when it is non-null or the encoder asks for
 * defaults. $childSerializers lists the element serializers in field order, with index 0 for the
 * list and index 1 for the cursor.
 */
package com.valberex.core.trip.data

import kotlinx.serialization.Serializable
import app.trip.cache.GetTripsResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
internal data class GetTripsResponseDto(
    val data: List<TripSummaryDto>,
    val cursorNext: String? = null
) {
    @Serializable
    data class TripSummaryDto(
        val id: Long,
        val eventId: Long,
        val startTimeSeconds: Long,
        val distance: Double?,
        val durationSeconds: Long,
    )
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        data: List<TripSummaryDto>?,
        cursorNext: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            /**
             * Bit 0 of seen0 marks data as read. For example, seen0 = 2 means only the cursor was
             * read, so this throws with required mask 1.
             */
            if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, GetTripsResponseSerializer.descriptor)
            data as List<TripSummaryDto>
        },
        if (seen0 and 2 == 0) null else cursorNext,
    )

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val `$childSerializers`: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            ListSerializer(TripSummaryDtoSerializer),
            String.serializer(),
        ) as Array<KSerializer<Any>>

        @JvmStatic
        fun `write$Self`(self: GetTripsResponseDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeSerializableElement(serialDesc, 0, ListSerializer(TripSummaryDtoSerializer), self.data)
            // When bit 1 of seen0 is clear, decoding falls back to a null cursor, so skipping a
            // null cursor here decodes back to the same value.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.cursorNext != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.cursorNext)
            }
        }

        fun serializer(): KSerializer<GetTripsResponseDto> = GetTripsResponseSerializer
    }
}
