/*
 * Converts SignUpRoute.Email to and from a kotlinx.serialization format as a two-element
 * structure: pairInfo at index 0 and isMarketingAllowed at index 1. serialize delegates the
 * element writes to the class's write$Self between beginStructure and endStructure. deserialize
 * reads elements in any order and records each one as a bit. It then requires both bits before
 * building the route.
 */
package com.valberex.core.onboarding.presentation.sign_up

import com.valberex.core.pair.domain.PairInfo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object EmailSerializer : GeneratedSerializer<SignUpRoute.Email> {
    /**
     * Both elements are added as not optional, so an input lacking either one fails in
     * deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.valberex.core.onboarding.presentation.sign_up.SignUpRoute.Email", EmailSerializer, 2).apply {
            addElement("pairInfo", false)
            addElement("isMarketingAllowed", false)
        }

    /**
     * The order must match the descriptor indices: PairInfo for 0, Boolean for 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PairInfo.serializer(),
        Boolean.serializer(),
    )

    override fun serialize(encoder: Encoder, value: SignUpRoute.Email) {
        val composite = encoder.beginStructure(descriptor)
        SignUpRoute.Email.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SignUpRoute.Email {
        val composite = decoder.beginStructure(descriptor)

        // pairInfo sets 0x1 and isMarketingAllowed sets 0x2, so a complete input gives 0x3. An
        // input carrying only pairInfo leaves 0x1 and throws.
        var seen = 0
        var pairInfo: PairInfo? = null
        var isMarketingAllowed = false
        // The loop ends when decodeElementIndex returns -1. An index other than 0 or 1 throws
        // UnknownFieldException.
        loop@ while (true) {
            when (val element = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    pairInfo = composite.decodeSerializableElement(descriptor, 0, PairInfo.serializer(), pairInfo)
                    seen = seen or 0x1
                }
                1 -> {
                    isMarketingAllowed = composite.decodeBooleanElement(descriptor, 1)
                    seen = seen or 0x2
                }
                -1 -> break@loop
                else -> throw UnknownFieldException(element)
            }
        }
        composite.endStructure(descriptor)

        // Every element is required.
        if (seen != 0x3) throwMissingFieldException(seen, 0x3, descriptor)

        // isMarketingAllowed starts as false, but that default never reaches here, because a
        // missing bit 0x2 throws first.
        return SignUpRoute.Email(
            pairInfo = pairInfo!!,
            isMarketingAllowed = isMarketingAllowed,
        )
    }
}
