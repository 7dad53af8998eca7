/*
 * Converts SignUpRoute.Terms to and from a kotlinx.serialization format as a one-element structure
 * holding only pairInfo. serialize delegates to the class's write$Self inside beginStructure and
 * endStructure. deserialize reads until the decoder signals the end, and it fails if pairInfo
 * never appeared.
 */
package com.valberex.core.onboarding.presentation.sign_up

import com.valberex.core.pair.domain.PairInfo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TermsSerializer : GeneratedSerializer<SignUpRoute.Terms> {
    /**
     * pairInfo is index 0 and is marked not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.valberex.core.onboarding.presentation.sign_up.SignUpRoute.Terms", TermsSerializer, 1).apply {
            addElement("pairInfo", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PairInfo.serializer())

    override fun serialize(encoder: Encoder, value: SignUpRoute.Terms) {
        val composite = encoder.beginStructure(descriptor)
        SignUpRoute.Terms.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SignUpRoute.Terms {
        val composite = decoder.beginStructure(descriptor)

        // With a single element, assigning 1 sets the same bit that or-ing 0x1 would. An input
        // with no pairInfo leaves 0 and throws.
        var seen = 0
        var pairInfo: PairInfo? = null

        // decodeElementIndex returns -1 at the end. Any index other than 0 throws
        // UnknownFieldException.
        loop@ while (true) {
            when (val element = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // If pairInfo appears twice, the earlier value is handed back as the previous
                    // value and seen stays 1.
                    pairInfo = composite.decodeSerializableElement(descriptor, 0, PairInfo.serializer(), pairInfo)
                    seen = 1
                }
                -1 -> break@loop
                else -> throw UnknownFieldException(element)
            }
        }
        composite.endStructure(descriptor)

        // Every element is required.
        if (seen != 0x1) throwMissingFieldException(seen, 0x1, descriptor)

        // pairInfo!! cannot fail here, because the mask check above throws whenever pairInfo was
        // never decoded.
        return SignUpRoute.Terms(
            pairInfo = pairInfo!!,
        )
    }
}
