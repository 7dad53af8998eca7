/*
 * Encodes and decodes AppRoute.FirmwareUpdate.Error as a structure with one String element named
 * error. serialize delegates element writing to the route's write$Self inside a begin/end
 * structure pair. deserialize loops over element indices from the decoder, stores the string, and
 * notes in a mask that index 0 was seen before building the route.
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

object FirmwareUpdateErrorSerializer : GeneratedSerializer<AppRoute.FirmwareUpdate.Error> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.app.presentation.navigation.AppRoute.FirmwareUpdate.Error",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        addElement("error", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer
        )

    override fun serialize(encoder: Encoder, value: AppRoute.FirmwareUpdate.Error) {
        val output = encoder.beginStructure(descriptor)
        AppRoute.FirmwareUpdate.Error.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppRoute.FirmwareUpdate.Error {
        val input = decoder.beginStructure(descriptor)

        var seenMask = 0

        var error: String? = null

        var isReading = true
        while (isReading) {
            // decodeElementIndex returns DECODE_DONE when no elements remain, which ends the loop.
            // Any index other than 0 cannot belong to this one-element descriptor and raises
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isReading = false
                0 -> {
                    error = input.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // If the input had no error element, error is still null and seenMask is 0 when they reach
        // the constructor.
        return AppRoute.FirmwareUpdate.Error(seenMask, error, null)
    }
}
