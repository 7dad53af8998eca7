/*
 * Writes and reads the notification detail route as a structure with one optional, nullable Long
 * element, id. Writing goes through the route's own write function between beginStructure and
 * endStructure. Reading loops over element indices until DECODE_DONE, marks each one seen in a bit
 * mask and builds the route from the mask and the id. The id stays null when the element is absent
 * or holds null.
 */
package com.valberex.core.app.presentation.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NotificationDetailSerializer : GeneratedSerializer<AppRoute.Settings.Notification.Detail> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.app.presentation.navigation.AppRoute.Settings.Notification.Detail",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        // Optional: the route may be built without an id (AppRoute's comment), as a push's deep link does.
        addElement("id", isOptional = true)
    }

    /**
     * The serializer is a nullable Long, so an explicit null id can be written and read as well as
     * a missing one.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            LongSerializer.nullable
        )

    override fun serialize(encoder: Encoder, value: AppRoute.Settings.Notification.Detail) {
        val output = encoder.beginStructure(descriptor)
        AppRoute.Settings.Notification.Detail.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppRoute.Settings.Notification.Detail {
        val input = decoder.beginStructure(descriptor)
        var seenMask = 0
        var id: Long? = null
        var isReading = true
        while (isReading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isReading = false
                0 -> {
                    // Unlike the FAQ route's primitive read, this decodes a value that may be
                    // null. Index 0 sets bit 0x1 even when that value is null, so the mask still
                    // tells a null id from a missing one.
                    id = input.decodeNullableSerializableElement(descriptor, 0, LongSerializer, id)
                    seenMask = seenMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Passes mask 1 whenever the id element appeared, null or not, and 0 when it did not.
        return AppRoute.Settings.Notification.Detail(seenMask, id, null)
    }
}
