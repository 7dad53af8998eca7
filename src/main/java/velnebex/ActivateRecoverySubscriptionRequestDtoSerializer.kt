/*
 * Converts ActivateRecoverySubscriptionRequestDto to and from any kotlinx.serialization format.
 * The descriptor built once in init numbers the elements id 0, moduleId 1 and
 * subscriptionVehicleInfo 2. childSerializers, serialize and deserialize all rely on that
 * numbering. The nested vehicle info is handled by SubscriptionVehicleInfoDtoSerializer. Writing
 * goes through the DTO's own write function, and reading collects the elements before calling the
 * mask-taking constructor.
 */
package velnebex

import com.valberex.core.theft_report.data.ActivateRecoverySubscriptionRequestDto
import com.valberex.core.theft_report.data.SubscriptionVehicleInfoDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ActivateRecoverySubscriptionRequestDtoSerializer :
    GeneratedSerializer<ActivateRecoverySubscriptionRequestDto> {

    override val descriptor: SerialDescriptor

    init {
        val d = PluginGeneratedSerialDescriptor(
            serialName = "com.valberex.core.theft_report.data.ActivateRecoverySubscriptionRequestDto",
            generatedSerializer = this,
            elementsCount = 3
        )
        // The true flag marks id as optional, so input may leave it out; the other two elements
        // are required.
        d.addElement("id", true)
        d.addElement("moduleId", false)
        d.addElement("subscriptionVehicleInfo", false)
        descriptor = d
    }

    /**
     * Element serializers in index order; id may be null, so its string serializer is wrapped as
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer,
        SubscriptionVehicleInfoDtoSerializer
    )

    override fun serialize(encoder: Encoder, value: ActivateRecoverySubscriptionRequestDto) {
        val structEncoder = encoder.beginStructure(descriptor)
        // The DTO writes its own elements into the opened structure, which is then closed by
        // endStructure.
        ActivateRecoverySubscriptionRequestDto.`write$Self$core_release`(value, structEncoder, descriptor)
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ActivateRecoverySubscriptionRequestDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements read, passed on to the serialization constructor
        var seen = 0
        var id: String? = null
        var moduleId: String? = null
        var subscriptionVehicleInfo: SubscriptionVehicleInfoDto? = null
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            // Indices arrive in the order the input holds them, not necessarily 0, 1, 2; any index
            // above 2 raises UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The current id is passed as the previous value, so a repeated id element is
                    // decoded against what was already read.
                    id = composite.decodeNullableSerializableElement(
                        descriptor, 0, StringSerializer, id
                    )
                    seen = seen or 1
                }
                1 -> {
                    moduleId = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    subscriptionVehicleInfo = composite.decodeSerializableElement(
                        descriptor, 2, SubscriptionVehicleInfoDtoSerializer, subscriptionVehicleInfo
                    )
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // With input holding only moduleId and subscriptionVehicleInfo, seen is 2 or 4 = 6, and
        // the clear bit 1 tells the constructor that id was absent.
        return ActivateRecoverySubscriptionRequestDto(seen, id, moduleId, subscriptionVehicleInfo, null)
    }
}
