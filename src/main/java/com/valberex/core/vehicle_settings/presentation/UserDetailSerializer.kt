/*
 * Converts VehicleSettingsRoute.UserDetail to and from a structure whose single required element,
 * "id", is a Long. serialize hands the work to the class's write$Self$core_release inside
 * beginStructure and endStructure. deserialize collects the id while tracking the indices it has
 * seen in a bitmask. It then builds UserDetail from the mask, the id and null.
 */
package com.valberex.core.vehicle_settings.presentation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object UserDetailSerializer : GeneratedSerializer<VehicleSettingsRoute.UserDetail> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute.UserDetail", this, 1).apply {
            // false here means "id" is required, not optional.
            addElement("id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer)

    override fun serialize(encoder: Encoder, value: VehicleSettingsRoute.UserDetail) {
        val output = encoder.beginStructure(descriptor)
        VehicleSettingsRoute.UserDetail.`write$Self$core_release`(
            value,
            output,
            descriptor,
        )
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): VehicleSettingsRoute.UserDetail {
        val input = decoder.beginStructure(descriptor)
        // Starts at 0L rather than null because the element is a primitive Long, so a missing id
        // reaches the constructor as 0 with mask 0.
        var local: Long = 0L
        var bitMask0 = 0
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                // DECODE_DONE stops the loop; any index besides 0 throws UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local = input.decodeLongElement(descriptor, 0)
                    // Reading id sets bitMask0 to 1, which tells it apart from an absent id that
                    // also leaves local at 0.
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure once every element has been read.
        input.endStructure(descriptor)
        return VehicleSettingsRoute.UserDetail(
            bitMask0,
            local,
            null,
        )
    }
}
