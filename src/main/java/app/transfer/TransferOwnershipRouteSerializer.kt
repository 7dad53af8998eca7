/*
 * Serializes and deserializes TransferOwnershipRoute as a structure with a single required element
 * named reason. Encoding hands field writing to the route's own write$Self method. Decoding loops
 * over element indices, reads reason with the route's first child serializer and marks it in a bit
 * mask. It then fails unless that bit is set.
 */
package app.transfer

import com.valberex.core.transfer_ownership.TransferOwnershipReason
import com.valberex.core.transfer_ownership.TransferOwnershipRoute
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object TransferOwnershipRouteSerializer : GeneratedSerializer<TransferOwnershipRoute> {
    /**
     * The decoder relies on this element order, so index 0 is always reason.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.valberex.core.transfer_ownership.TransferOwnershipRoute", this, 1).apply {
            addElement("reason", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: TransferOwnershipRoute) {
        val structuredEncoder = encoder.beginStructure(descriptor)
        TransferOwnershipRoute.`write$Self$core_release`(value, structuredEncoder, descriptor)
        structuredEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TransferOwnershipRoute {
        val structuredDecoder = decoder.beginStructure(descriptor)
        // Entry 0 of the route's child serializers decodes reason, matching descriptor index 0.
        val childSerializers = TransferOwnershipRoute.childSerializers()
        var shouldDecodeElementIndex = true
        // Bit mask of the elements read so far, where bit 0x1 stands for reason.
        var seen = 0
        var reason: TransferOwnershipReason? = null
        while (shouldDecodeElementIndex) {
            // A result of -1 ends the loop, and any index other than 0 throws
            // UnknownFieldException.
            when (val index = structuredDecoder.decodeElementIndex(descriptor)) {
                -1 -> shouldDecodeElementIndex = false
                0 -> {
                    // If the reason key repeats, it is decoded again with the earlier value passed
                    // as previousValue.
                    reason = structuredDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = childSerializers[0],
                        previousValue = reason
                    ) as TransferOwnershipReason?
                    seen = seen or 0x00000001
                }

                else -> throw UnknownFieldException(index)
            }
        }

        structuredDecoder.endStructure(descriptor)
        // "reason" is required
        if ((seen and 0x00000001) != 0x00000001) {
            // For example, input without a reason key leaves seen at 0, and 0 and 1 is 0, so this
            // throws before the route is built.
            throwMissingFieldException(seen, 0x00000001, descriptor)
        }
        // The mask check above proves reason was read, which allows the cast to the non-null type.
        return TransferOwnershipRoute(reason = reason as TransferOwnershipReason)
    }

    /**
     * Returns only the reason serializer, in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = TransferOwnershipRoute.childSerializers()
        return arrayOf(
            childSerializers[0],
        )
    }
}
