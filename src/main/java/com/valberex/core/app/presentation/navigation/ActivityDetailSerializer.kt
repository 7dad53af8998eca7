/*
 * Turns an AppRoute.Activity.Detail into a two-element kotlinx.serialization structure of Long
 * values and back. The descriptor fixes each element's name and index, and childSerializers lists
 * one serializer per index in that same order. serialize wraps the route's own write$Self call in
 * beginStructure and endStructure. deserialize reads elements by index until the decoder reports
 * it is done, records which ones arrived, then calls the route's constructor.
 */
package com.valberex.core.app.presentation.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Generated serializer for AppRoute.Activity.Detail
object ActivityDetailSerializer : GeneratedSerializer<AppRoute.Activity.Detail> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.app.presentation.navigation.AppRoute.Activity.Detail",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        // Index 0 is id and index 1 is eventId. The when branches in deserialize and the order in
        // childSerializers depend on this, so reordering or inserting an element means changing
        // all three together.
        addElement("id", isOptional = false)
        addElement("eventId", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            LongSerializer,
            LongSerializer
        )

    override fun serialize(encoder: Encoder, value: AppRoute.Activity.Detail) {
        val output = encoder.beginStructure(descriptor)
        AppRoute.Activity.Detail.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppRoute.Activity.Detail {
        val input = decoder.beginStructure(descriptor)

        // One bit per element index: 0x1 for id and 0x2 for eventId, so reading both yields 0x3
        // and reading only eventId yields 0x2.
        var seenMask = 0

        // Long locals start at 0L, so an element the input omits reaches the constructor as 0 with
        // its mask bit clear.
        var id: Long = 0L
        var eventId: Long = 0L

        var isReading = true
        while (isReading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isReading = false
                0 -> {
                    id = input.decodeLongElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    eventId = input.decodeLongElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return AppRoute.Activity.Detail(seenMask, id, eventId, null)
    }
}
