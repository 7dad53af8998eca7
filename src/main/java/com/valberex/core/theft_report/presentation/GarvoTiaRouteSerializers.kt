/*
 * Serializes the GarvoTiaRoute routes that carry four vehicle Strings through one shared abstract
 * base. The two concrete objects supply only a serial name, a constructor reference and a function
 * that lists the properties. serialize writes the listed values at indexes 0 to 3 in order.
 * deserialize fills a four-slot array by index, sets one mask bit per element, and calls make only
 * once the mask equals 0xF. The descriptor, the fields list and make's arguments all follow one
 * order: vehicleColor, vehicleModel, vehicleFrameNumber, vehicleBrand.
 */
package com.valberex.core.theft_report.presentation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The written-out serializer of a GarvoTiaRoute route that carries the vehicle's four required
 * String elements, at indexes 0..3: vehicleColor, vehicleModel, vehicleFrameNumber, vehicleBrand.
 */
abstract class VehicleFieldsSerializer<T>(
    serialName: String,
    private val make: (String, String, String, String) -> T,
    private val fields: (T) -> List<String>,
) : GeneratedSerializer<T> {
    /**
     * The element order added here defines indexes 0 to 3, which both serialize and deserialize
     * rely on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(serialName, this, 4).apply {
            addElement("vehicleColor", false)
            addElement("vehicleModel", false)
            addElement("vehicleFrameNumber", false)
            addElement("vehicleBrand", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer)

    override fun serialize(encoder: Encoder, value: T) {
        val output = encoder.beginStructure(descriptor)
        // Each list position becomes its element index, and the list is written as returned
        // without a length check. fields must therefore return exactly four Strings in descriptor
        // order.
        fields(value).forEachIndexed { index, element -> output.encodeStringElement(descriptor, index, element) }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val input = decoder.beginStructure(descriptor)
        // The empty strings only hold the slots until they are read. The mask check below throws
        // before make could see a slot that was never decoded.
        val values = arrayOf("", "", "", "")
        var bitMask0 = 0
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                in 0..3 -> {
                    values[index] = input.decodeStringElement(descriptor, index)
                    // Example: reading vehicleModel (index 1) ORs in 1 shl 1 = 0x2, and reading
                    // all four gives 0x1|0x2|0x4|0x8 = 0xF.
                    bitMask0 = bitMask0 or (1 shl index)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: if vehicleBrand is absent, the mask is 0x7, which is not 0xF, so the
        // missing-field error is thrown for the element whose bit is unset.
        if (bitMask0 != 0xF) throwMissingFieldException(bitMask0, 0xF, descriptor)
        return make(values[0], values[1], values[2], values[3])
    }
}

/**
 * Reuses the base serializer with ContactInfo's constructor and its four properties listed in
 * descriptor order.
 */
object ContactInfoSerializer : VehicleFieldsSerializer<GarvoTiaRoute.ContactInfo>(
    "com.valberex.core.theft_report.presentation.GarvoTiaRoute.ContactInfo",
    GarvoTiaRoute::ContactInfo,
    { listOf(it.vehicleColor, it.vehicleModel, it.vehicleFrameNumber, it.vehicleBrand) },
)

/**
 * Same setup as ContactInfoSerializer apart from the serial name and the target type. The element
 * names are identical, so only the serial name distinguishes the two.
 */
object LegalNoticeSerializer : VehicleFieldsSerializer<GarvoTiaRoute.LegalNotice>(
    "com.valberex.core.theft_report.presentation.GarvoTiaRoute.LegalNotice",
    GarvoTiaRoute::LegalNotice,
    { listOf(it.vehicleColor, it.vehicleModel, it.vehicleFrameNumber, it.vehicleBrand) },
)
