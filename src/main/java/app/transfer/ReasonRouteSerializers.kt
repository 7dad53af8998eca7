/*
 * Serializes the transfer-ownership routes that carry only a reason. ReasonRouteSerializer writes
 * the reason as element 0 of a one-element structure and reads it back. The two objects bind it to
 * SelectAction and Users through each route's constructor and reason getter. Decoding loops over
 * element indices until the decoder reports the end, marks each field it sees in a bitmask, and
 * rejects a structure that lacks the reason.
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

/**
 * The written-out serializer of a transfer-ownership step route: one required element, "reason",
 * at index 0, serialized as TransferOwnershipRoute's own.
 */
abstract class ReasonRouteSerializer<T>(
    serialName: String,
    private val make: (TransferOwnershipReason) -> T,
    private val reasonOf: (T) -> TransferOwnershipReason,
) : GeneratedSerializer<T> {
    /**
     * The single element is not optional, and deserialize enforces this through its seen-mask
     * check.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(serialName, this, 1).apply { addElement("reason", isOptional = false) }

    override fun childSerializers(): Array<KSerializer<*>> = TransferOwnershipRoute.childSerializers()

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: T) {
        val output = encoder.beginStructure(descriptor)
        // Index 0 and the child serializer at index 0 must stay in step with the descriptor's one
        // element.
        output.encodeSerializableElement(descriptor, 0, childSerializers()[0] as KSerializer<TransferOwnershipReason>, reasonOf(value))
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var reason: TransferOwnershipReason? = null
        while (true) {
            // An index of -1 means the decoder has reached the end of the structure; any index
            // other than 0 is an unknown field and throws.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    // The previous value is passed in, so a repeated reason element is decoded
                    // over the last one; bit 0x1 records that the reason was seen.
                    reason = input.decodeSerializableElement(descriptor, 0, childSerializers()[0], reason) as TransferOwnershipReason?
                    seen = seen or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For example, input with no reason leaves seen at 0; 0 and 0x1 is 0, so the missing-field
        // exception is thrown for the descriptor.
        if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, descriptor)
        // The cast relies on the check above: bit 0x1 is set only in the branch that assigns
        // reason.
        return make(reason as TransferOwnershipReason)
    }
}

object SelectActionSerializer : ReasonRouteSerializer<TransferOwnershipRoute.SelectAction>(
    "com.valberex.core.transfer_ownership.TransferOwnershipRoute.SelectAction", TransferOwnershipRoute::SelectAction, { it.reason },
)

object UsersRouteSerializer : ReasonRouteSerializer<TransferOwnershipRoute.Users>(
    "com.valberex.core.transfer_ownership.TransferOwnershipRoute.Users", TransferOwnershipRoute::Users, { it.reason },
)
