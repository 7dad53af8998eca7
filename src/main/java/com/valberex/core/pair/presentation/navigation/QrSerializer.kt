/*
 * Converts the route PairRoute.Qr to and from a structure with one required Boolean element,
 * "shouldPair". serialize writes the flag at index 0 between beginStructure and endStructure.
 * deserialize reads element indexes until DECODE_DONE, sets bit 0 when the flag arrives, and
 * afterwards requires that bit. Absent input therefore raises a missing-field error instead of a
 * default value.
 */
package com.valberex.core.pair.presentation.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// Generated serializer for PairRoute.Qr
object QrSerializer : GeneratedSerializer<PairRoute.Qr> {
    /**
     * "shouldPair" is element 0 of this descriptor, matching the index used by serialize and
     * deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.pair.presentation.navigation.PairRoute.Qr",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        addElement("shouldPair", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            BooleanSerializer
        )

    override fun serialize(encoder: Encoder, value: PairRoute.Qr) {
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.shouldPair)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PairRoute.Qr {
        val input = decoder.beginStructure(descriptor)
        var seenMask = 0
        // This initial false is never returned on its own: without a decoded flag, the mask check
        // below throws.
        var shouldPair = false
        var isReading = true
        while (isReading) {
            // Indexes other than DECODE_DONE and 0 throw UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isReading = false
                0 -> {
                    shouldPair = input.decodeBooleanElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: with no shouldPair in the input, the mask stays 0, which differs from 0x1, so
        // throwMissingFieldException runs before the route is built.
        if (seenMask != 0x1) throwMissingFieldException(seenMask, 0x1, descriptor)
        // Only reached when the flag was read, so shouldPair here always comes from the input.
        return PairRoute.Qr(shouldPair)
    }
}
