/*
 * Reads and writes VehicleSettingsRoute.RadioSetting as a one-element structure whose only
 * element, "id", is a string. Writing delegates to the class's write$Self$core_release, between
 * beginStructure and endStructure. Reading loops over element indices, keeps the id and marks bit
 * 0 of a seen-mask. It then passes the mask, the possibly null id and null to the RadioSetting
 * constructor.
 */
package com.valberex.core.vehicle_settings.presentation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object RadioSettingSerializer : GeneratedSerializer<VehicleSettingsRoute.RadioSetting> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute.RadioSetting", this, 1).apply {
            // The false marks "id" as not optional.
            addElement("id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun serialize(encoder: Encoder, value: VehicleSettingsRoute.RadioSetting) {
        val output = encoder.beginStructure(descriptor)
        VehicleSettingsRoute.RadioSetting.`write$Self$core_release`(
            value,
            output,
            descriptor,
        )
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): VehicleSettingsRoute.RadioSetting {
        val input = decoder.beginStructure(descriptor)
        var local: String? = null
        var bitMask0 = 0
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                // DECODE_DONE ends the loop; any index other than 0 is rejected.
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local = input.decodeStringElement(descriptor, 0)
                    // After id is read bitMask0 is 1; if the input never supplies id, the mask
                    // stays 0 and local stays null.
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called only after the loop finishes, closing the structure that
        // beginStructure opened.
        input.endStructure(descriptor)
        return VehicleSettingsRoute.RadioSetting(
            bitMask0,
            local,
            null,
        )
    }
}
