/*
 * Writes and reads the DorraLio route as a structure with one required element, type, which uses
 * the SlidesType serializer. Writing hands the element to the route's own write function between
 * beginStructure and endStructure. Reading loops over element indices, records each one seen in a
 * bit mask and builds the route from the mask and the decoded value.
 */
package com.valberex.core.app.presentation.navigation

import com.valberex.core.intro_slides.domain.SlidesType
import com.valberex.core.intro_slides.domain.SlidesTypeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DorraLioSerializer : GeneratedSerializer<AppRoute.DorraLio> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.app.presentation.navigation.AppRoute.DorraLio",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        addElement("type", isOptional = false)
    }

    /**
     * One serializer per element in descriptor order, so entry 0 belongs to type.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            SlidesTypeSerializer.serializer()
        )

    override fun serialize(encoder: Encoder, value: AppRoute.DorraLio) {
        val output = encoder.beginStructure(descriptor)
        AppRoute.DorraLio.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppRoute.DorraLio {
        val input = decoder.beginStructure(descriptor)
        var seenMask = 0
        var type: SlidesType? = null
        var isReading = true
        while (isReading) {
            // Reads until DECODE_DONE. Index 0 sets bit 0x1, and any other index is rejected with
            // UnknownFieldException, because the descriptor declares only one element.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isReading = false
                0 -> {
                    // The value read so far is passed as the previous value of the element.
                    type = input.decodeSerializableElement(descriptor, 0, SlidesTypeSerializer.serializer(), type)
                    seenMask = seenMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Passes the seen mask, the type (still null if the element never appeared) and null as
        // the last argument.
        return AppRoute.DorraLio(seenMask, type, null)
    }
}
