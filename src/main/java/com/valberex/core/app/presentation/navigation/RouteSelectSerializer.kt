/*
 * Converts AppRoute.Map.RouteSelect to and from a structure with two String elements,
 * destinationId and destinationTitle. The descriptor's element order defines the indices that both
 * childSerializers and the when branches in deserialize rely on. Output goes through the route's
 * write$Self between beginStructure and endStructure. Input is gathered element by element into
 * locals and a seen-bit mask, and a single constructor call then creates the route.
 */
package com.valberex.core.app.presentation.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object RouteSelectSerializer : GeneratedSerializer<AppRoute.Map.RouteSelect> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.app.presentation.navigation.AppRoute.Map.RouteSelect",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        // isOptional = false marks both elements as required in the descriptor that encoders and
        // decoders read.
        addElement("destinationId", isOptional = false)
        addElement("destinationTitle", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer
        )

    override fun serialize(encoder: Encoder, value: AppRoute.Map.RouteSelect) {
        val output = encoder.beginStructure(descriptor)
        AppRoute.Map.RouteSelect.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppRoute.Map.RouteSelect {
        val input = decoder.beginStructure(descriptor)

        var seenMask = 0

        // Nullable locals start at null and their mask bit stays clear until the element is read.
        // For example, reading only destinationTitle gives mask 0x2 and a null destinationId.
        var destinationId: String? = null
        var destinationTitle: String? = null

        var isReading = true
        while (isReading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isReading = false
                0 -> {
                    destinationId = input.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    destinationTitle = input.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return AppRoute.Map.RouteSelect(seenMask, destinationId, destinationTitle, null)
    }
}
