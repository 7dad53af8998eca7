/*
 * Converts the route PairRoute.Name to and from a structure with one required element, "pairInfo",
 * whose value is a nested PairInfo. Both directions delegate that element to
 * PairInfo.serializer(), so the nested shape is defined there, not here. deserialize reads element
 * indexes until DECODE_DONE, sets bit 0 when pairInfo is decoded, and checks the mask before
 * building the route.
 */
package com.valberex.core.pair.presentation.navigation

import com.valberex.core.pair.domain.PairInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// Generated serializer for PairRoute.Name
object VehicleNameSerializer : GeneratedSerializer<PairRoute.Name> {
    /**
     * "pairInfo" is element 0 here and in serialize and deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.pair.presentation.navigation.PairRoute.Name",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        addElement("pairInfo", isOptional = false)
    }

    /**
     * Lists PairInfo's serializer as the element's child, the same serializer that serialize and
     * deserialize use for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            PairInfo.serializer()
        )

    override fun serialize(encoder: Encoder, value: PairRoute.Name) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, PairInfo.serializer(), value.pairInfo)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PairRoute.Name {
        val input = decoder.beginStructure(descriptor)
        var seenMask = 0
        var pairInfo: PairInfo? = null
        var isReading = true
        while (isReading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isReading = false
                0 -> {
                    // The current pairInfo is passed as the previous value: it is null on the
                    // first read, and holds the earlier result if index 0 appears again.
                    pairInfo = input.decodeSerializableElement(descriptor, 0, PairInfo.serializer(), pairInfo)
                    seenMask = seenMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input with no pairInfo leaves the mask at 0, which differs from 0x1, so this
        // throws before pairInfo!! is evaluated.
        if (seenMask != 0x1) throwMissingFieldException(seenMask, 0x1, descriptor)
        // pairInfo is non-null here because index 0 must have been decoded to pass the mask check.
        return PairRoute.Name(pairInfo!!)
    }
}
