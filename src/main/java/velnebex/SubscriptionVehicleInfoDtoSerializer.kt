/*
 * Reads and writes SubscriptionVehicleInfoDto, four required strings, through
 * kotlinx.serialization. ActivateRecoverySubscriptionRequestDtoSerializer uses it for its nested
 * vehicle info. The init block numbers the elements brand 0, model 1, color 2 and frameNumber 3.
 * The same numbering drives childSerializers, the decode cases and the seen bits. deserialize runs
 * until DECODE_DONE before building the DTO.
 */
package velnebex

import com.valberex.core.theft_report.data.SubscriptionVehicleInfoDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SubscriptionVehicleInfoDtoSerializer : GeneratedSerializer<SubscriptionVehicleInfoDto> {

    override val descriptor: SerialDescriptor

    init {
        val d = PluginGeneratedSerialDescriptor(
            serialName = "com.valberex.core.theft_report.data.SubscriptionVehicleInfoDto",
            generatedSerializer = this,
            elementsCount = 4
        )
        // These are the same four names as in GarvoTiaRequestDto but in another index order, so
        // the two descriptors do not line up.
        d.addElement("brand", false)
        d.addElement("model", false)
        d.addElement("color", false)
        d.addElement("frameNumber", false)
        descriptor = d
    }

    /**
     * Four non-null string serializers, one per index.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer, StringSerializer, StringSerializer
    )

    override fun serialize(encoder: Encoder, value: SubscriptionVehicleInfoDto) {
        val structEncoder = encoder.beginStructure(descriptor)
        // Element writing happens in the DTO's own write function inside the opened structure.
        SubscriptionVehicleInfoDto.`write$Self$core_release`(value, structEncoder, descriptor)
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SubscriptionVehicleInfoDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements read, passed on to the serialization constructor
        var seen = 0
        var brand: String? = null
        var model: String? = null
        var color: String? = null
        var frameNumber: String? = null
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            // Each case reads one string and sets bit 1 shl index; an index above 3 throws
            // UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    brand = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    model = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    color = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    frameNumber = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Input with brand, color and frameNumber but no model yields seen = 1 + 4 + 8 = 13, and
        // model reaches the constructor as null.
        return SubscriptionVehicleInfoDto(seen, brand, model, color, frameNumber, null)
    }
}
