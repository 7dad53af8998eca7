/*
 * Converts a trip summary (id, event id, start time, distance, duration) to and from any
 * kotlinx.serialization format by hand, following the generated-serializer pattern. The descriptor
 * fixes element indices 0 to 4 in declaration order. serialize writes the fields in that order,
 * while deserialize accepts them in whatever order the decoder reports and tracks which ones
 * arrived in a bit mask. The descriptor, childSerializers and both methods must agree on each
 * field's index and type, so adding or reordering a field means changing all four together.
 */
package com.valberex.core.trip.data

import com.valberex.core.trip.data.GetTripsResponseDto.TripSummaryDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Serializer for [TripSummaryDto]; all five fields are required and only `distance` may be null. */
@OptIn(InternalSerializationApi::class)
internal object TripSummaryDtoSerializer : GeneratedSerializer<TripSummaryDto> {
    /**
     * The serial name is the nested class's qualified name, and element names come from property
     * references, so renaming a property also renames its key in the encoded form.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.valberex.core.trip.data.GetTripsResponseDto.TripSummaryDto",
    ) {
        element<Long>(TripSummaryDto::id.name)
        element<Long>(TripSummaryDto::eventId.name)
        element<Long>(TripSummaryDto::startTimeSeconds.name)
        // The only nullable element, matching the nullable Double child serializer at index 3 and
        // the nullable encode and decode calls.
        element<Double?>(TripSummaryDto::distance.name)
        element<Long>(TripSummaryDto::durationSeconds.name)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        Long.serializer(),
        Double.serializer().nullable,
        Long.serializer(),
    )

    override fun serialize(encoder: Encoder, value: TripSummaryDto) {
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.id)
        output.encodeLongElement(descriptor, 1, value.eventId)
        output.encodeLongElement(descriptor, 2, value.startTimeSeconds)
        output.encodeNullableSerializableElement(descriptor, 3, Double.serializer(), value.distance)
        output.encodeLongElement(descriptor, 4, value.durationSeconds)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TripSummaryDto {
        val input = decoder.beginStructure(descriptor)
        // Bit mask of the element indices that were read
        var seen = 0
        // These defaults never reach the result unread, because the mask check below throws unless
        // all five elements were decoded.
        var id = 0L
        var eventId = 0L
        var startTimeSeconds = 0L
        var distance: Double? = null
        var durationSeconds = 0L
        var decoding = true
        while (decoding) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    id = input.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    eventId = input.decodeLongElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    startTimeSeconds = input.decodeLongElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // The current value is passed as the previous one, as kotlinx.serialization's
                    // nullable-element API expects.
                    distance = input.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), distance)
                    seen = seen or 8
                }
                4 -> {
                    durationSeconds = input.decodeLongElement(descriptor, 4)
                    // 0x10 is bit 4; all five bits together make 0x1f, which is 31.
                    seen = seen or 0x10
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(descriptor)
        // Example: input without distance sets 1 + 2 + 4 + 16 = 23, and 23 and 31 = 23, which is
        // not 31, so the exception reports the missing field; a distance given explicitly as null
        // still sets bit 8 and passes.
        if ((seen and 0x1f) != 0x1f) {
            throwMissingFieldException(seen, 0x1f, descriptor)
        }
        return TripSummaryDto(
            id = id,
            eventId = eventId,
            startTimeSeconds = startTimeSeconds,
            distance = distance,
            durationSeconds = durationSeconds,
        )
    }
}
