/*
 * Converts AppRoute.Dashboard.SelectProperty to and from a structure with one Int element,
 * propertyIndex. serialize brackets the route's write$Self call with beginStructure and
 * endStructure. deserialize decodes elements by index until DECODE_DONE, then builds the route
 * from the value and a mask of the indices that were read.
 */
package com.valberex.core.app.presentation.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Generated serializer for SelectProperty
object SelectPropertySerializer : GeneratedSerializer<AppRoute.Dashboard.SelectProperty> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.app.presentation.navigation.AppRoute.Dashboard.SelectProperty",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        addElement("propertyIndex", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            IntSerializer
        )

    override fun serialize(encoder: Encoder, value: AppRoute.Dashboard.SelectProperty) {
        val output = encoder.beginStructure(descriptor)
        AppRoute.Dashboard.SelectProperty.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppRoute.Dashboard.SelectProperty {
        val input = decoder.beginStructure(descriptor)

        var seenMask = 0

        // Starts at 0 rather than null, so input without propertyIndex still yields a value of 0.
        // Only the mask, left at 0 instead of 0x1, shows that the element was absent.
        var propertyIndex: Int = 0

        var isReading = true
        while (isReading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isReading = false
                0 -> {
                    propertyIndex = input.decodeIntElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure here, after DECODE_DONE, keeps the begin and end calls paired for
        // the decoder.
        input.endStructure(descriptor)
        return AppRoute.Dashboard.SelectProperty(seenMask, propertyIndex, null)
    }
}
