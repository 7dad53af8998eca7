/*
 * Models a vehicle update made of five required strings (name, brand, model, color and
 * frameNumber), along with the serializer that encodes and decodes it. serialize writes the five
 * fields in descriptor order at indices 0 to 4. deserialize accepts them in any order, collecting
 * each into a nullable local and setting a flag for it in a bit mask. The object is constructed
 * only once all five flags are set; otherwise decoding fails.
 */
package com.valberex.core.vehicle_settings.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class UpdateVehicleDto(
    val name: String,
    val brand: String,
    val model: String,
    val color: String,
    val frameNumber: String,
) {
    /** The serializer the serialization plugin generates, written out (the plugin is off). */
    object `$serializer` : GeneratedSerializer<UpdateVehicleDto> {
        /**
         * The element count of 5 must match the five addElement calls, and their order defines the
         * indices that serialize and deserialize use.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.valberex.core.vehicle_settings.data.UpdateVehicleDto", this, 5,
        ).apply {
            addElement("name", false)
            addElement("brand", false)
            addElement("model", false)
            addElement("color", false)
            addElement("frameNumber", false)
        }

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
        )

        override fun serialize(encoder: Encoder, value: UpdateVehicleDto) {
            val output = encoder.beginStructure(descriptor)
            output.encodeStringElement(descriptor, 0, value.name)
            output.encodeStringElement(descriptor, 1, value.brand)
            output.encodeStringElement(descriptor, 2, value.model)
            output.encodeStringElement(descriptor, 3, value.color)
            output.encodeStringElement(descriptor, 4, value.frameNumber)
            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): UpdateVehicleDto {
            val input = decoder.beginStructure(descriptor)
            // Each field owns one bit: name 1, brand 2, model 4, color 8 and frameNumber 16, so
            // all five together give 31.
            var seen = 0
            var name: String? = null
            var brand: String? = null
            var model: String? = null
            var color: String? = null
            var frameNumber: String? = null
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // An empty string still counts as present; only an absent key leaves its bit
                    // clear.
                    0 -> { name = input.decodeStringElement(descriptor, 0); seen = seen or 1 }
                    1 -> { brand = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                    2 -> { model = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
                    3 -> { color = input.decodeStringElement(descriptor, 3); seen = seen or 8 }
                    4 -> { frameNumber = input.decodeStringElement(descriptor, 4); seen = seen or 16 }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(descriptor)
            // For example, a payload missing only color leaves seen at 1+2+4+16 = 23. Since 31 and
            // 23 is 23, not 31, this throws and reports the absent field using the descriptor.
            if (31 != (31 and seen)) throwMissingFieldException(seen, 31, descriptor)
            return UpdateVehicleDto(
                name as String,
                brand as String,
                model as String,
                color as String,
                frameNumber as String,
            )
        }
    }

    companion object {
        fun serializer(): KSerializer<UpdateVehicleDto> = `$serializer`
    }
}
