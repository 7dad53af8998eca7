/*
 * Reads and writes GarvoTiaRequestDto as a structure of four required strings through
 * kotlinx.serialization. The init block numbers the elements color 0, frameNumber 1, model 2 and
 * brand 3. childSerializers, the decode cases and the seen bits all follow that order, so
 * reordering the addElement calls shifts all of them.
 */
package velnebex

import com.valberex.core.theft_report.data.GarvoTiaRequestDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GarvoTiaRequestDtoSerializer : GeneratedSerializer<GarvoTiaRequestDto> {

    override val descriptor: SerialDescriptor

    init {
        val d = PluginGeneratedSerialDescriptor(
            serialName = "com.valberex.core.theft_report.data.GarvoTiaRequestDto",
            generatedSerializer = this,
            elementsCount = 4
        )
        // The false flag makes each element required; this order differs from
        // SubscriptionVehicleInfoDtoSerializer's even though the names match.
        d.addElement("color", false)
        d.addElement("frameNumber", false)
        d.addElement("model", false)
        d.addElement("brand", false)
        descriptor = d
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer, StringSerializer, StringSerializer
    )

    override fun serialize(encoder: Encoder, value: GarvoTiaRequestDto) {
        val structEncoder = encoder.beginStructure(descriptor)
        // Element writing is left to the DTO's own write function, between beginStructure and
        // endStructure.
        GarvoTiaRequestDto.`write$Self$core_release`(value, structEncoder, descriptor)
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GarvoTiaRequestDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements read, passed on to the serialization constructor
        var seen = 0
        var color: String? = null
        var frameNumber: String? = null
        var model: String? = null
        var brand: String? = null
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            // Elements may arrive in any order; each case stores its string and sets the bit
            // matching its index.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    color = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    frameNumber = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    model = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    brand = composite.decodeStringElement(descriptor, 3)
                    // 8 is 1 shl 3, the bit for index 3.
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // A full input sets seen to 1 + 2 + 4 + 8 = 15, and a missing brand leaves 7. The
        // constructor receives that mask together with the four values.
        return GarvoTiaRequestDto(seen, color, frameNumber, model, brand, null)
    }
}
