/*
 * Writes and reads the FAQ detail route as a structure with one required Long element, id. Writing
 * goes through the route's own write function between beginStructure and endStructure. Reading
 * walks the element indices until DECODE_DONE, notes each one seen in a bit mask and builds the
 * route from that mask and the decoded id.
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

object FaqDetailSerializer : GeneratedSerializer<AppRoute.Settings.Faq.Detail> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.app.presentation.navigation.AppRoute.Settings.Faq.Detail",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        addElement("id", isOptional = false)
    }

    /**
     * A plain Long serializer, not a nullable one, matching the required id.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            LongSerializer
        )

    override fun serialize(encoder: Encoder, value: AppRoute.Settings.Faq.Detail) {
        val output = encoder.beginStructure(descriptor)
        AppRoute.Settings.Faq.Detail.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppRoute.Settings.Faq.Detail {
        val input = decoder.beginStructure(descriptor)
        var seenMask = 0
        var id: Long? = null
        var isReading = true
        while (isReading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isReading = false
                0 -> {
                    // Read as a primitive Long and stored in the nullable local, so an id that
                    // never arrives stays null; seeing index 0 sets bit 0x1.
                    id = input.decodeLongElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask passed is 1 when id was read and 0 when it was not, with null as the last
        // argument.
        return AppRoute.Settings.Faq.Detail(seenMask, id, null)
    }
}
