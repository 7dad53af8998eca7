/*
 * Converts SignUpRoute.Name to and from a kotlinx.serialization format as a four-element
 * structure: pairInfo, isMarketingAllowed, email and password. The descriptor assigns indices 0 to
 * 3 in that order, and childSerializers gives their serializers in the same order. serialize wraps
 * the class's write$Self call in beginStructure and endStructure. deserialize consumes elements in
 * whatever order the decoder yields them and tracks each one as a bit. It builds the route only
 * once all four bits are present.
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
object NameSerializer : GeneratedSerializer<SignUpRoute.Name> {
    /**
     * Every element is added with optional set to false, so none may be omitted from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.valberex.core.onboarding.presentation.sign_up.SignUpRoute.Name", NameSerializer, 4).apply {
            addElement("pairInfo", false)
            addElement("isMarketingAllowed", false)
            addElement("email", false)
            addElement("password", false)
        }

    /**
     * Entries must line up with the descriptor indices: PairInfo, Boolean, then String for email
     * and String for password.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PairInfo.serializer(),
        Boolean.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun serialize(encoder: Encoder, value: SignUpRoute.Name) {
        val composite = encoder.beginStructure(descriptor)
        SignUpRoute.Name.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SignUpRoute.Name {
        val composite = decoder.beginStructure(descriptor)

        // Bits 0x1, 0x2, 0x4 and 0x8 mark indices 0 to 3, and a full input gives 0xf (15). If
        // password is missing, seen is 0x7 and decoding throws.
        var seen = 0
        var pairInfo: PairInfo? = null
        var isMarketingAllowed = false
        var email: String? = null
        var password: String? = null

        // The loop exits when decodeElementIndex returns -1. An index above 3 throws
        // UnknownFieldException.
        loop@ while (true) {
            when (val element = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // The previously decoded pairInfo is passed back in. A repeated element only
                    // sets the same bit again.
                    pairInfo = composite.decodeSerializableElement(descriptor, 0, PairInfo.serializer(), pairInfo)
                    seen = seen or 0x1
                }
                1 -> {
                    isMarketingAllowed = composite.decodeBooleanElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    email = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    password = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                -1 -> break@loop
                else -> throw UnknownFieldException(element)
            }
        }
        composite.endStructure(descriptor)

        // Every element is required.
        if (seen != 0xf) throwMissingFieldException(seen, 0xf, descriptor)

        // The !! assertions cannot fail here, because the mask check above has already thrown for
        // any missing element.
        return SignUpRoute.Name(
            pairInfo = pairInfo!!,
            isMarketingAllowed = isMarketingAllowed,
            email = email!!,
            password = password!!,
        )
    }
}
