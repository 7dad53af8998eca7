/*
 * Converts PairInfo.InvitationCode to and from a structure with one required String element,
 * "code". serialize writes that element at index 0 between beginStructure and endStructure.
 * deserialize reads elements in whatever order the decoder reports them and sets a bit in a mask
 * for each one it sees. Only after the structure ends does it check that the bit was set, and then
 * it builds the value.
 */
package com.valberex.core.pair.domain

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

// Generated serializer for PairInfo.InvitationCode
object InvitationCodeSerializer : GeneratedSerializer<PairInfo.InvitationCode> {
    /**
     * The descriptor declares one element slot and adds "code" to it in apply. The index 0 used in
     * serialize and deserialize refers to this element, so they must stay in step with it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.pair.domain.PairInfo.InvitationCode",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        addElement("code", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer
        )

    override fun serialize(encoder: Encoder, value: PairInfo.InvitationCode) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.code)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PairInfo.InvitationCode {
        val input = decoder.beginStructure(descriptor)
        // Bit 0 (0x1) records that "code" was decoded.
        var seenMask = 0
        var code: String? = null
        var isReading = true
        while (isReading) {
            // The decoder returns DECODE_DONE once no elements remain. Any index other than
            // DECODE_DONE or 0 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isReading = false
                0 -> {
                    code = input.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: for input with no "code" element, the mask stays 0, and 0 != 0x1, so
        // throwMissingFieldException reports the missing element before code!! could run.
        if (seenMask != 0x1) throwMissingFieldException(seenMask, 0x1, descriptor)
        // code is non-null here, because the mask check above throws whenever index 0 was never
        // decoded.
        return PairInfo.InvitationCode(code!!)
    }
}
