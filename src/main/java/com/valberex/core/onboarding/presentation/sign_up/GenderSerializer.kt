/*
 * Converts SignUpRoute.Gender to and from a kotlinx.serialization format as a six-element
 * structure: pairInfo, isMarketingAllowed, email, password, name and birthDateMillis. The
 * descriptor's element order defines the indices that childSerializers and deserialize both rely
 * on. serialize lets the class's write$Self emit the elements inside one structure. deserialize
 * reads elements in any order the decoder gives, marks each index in a bitmask, and throws unless
 * all six arrived.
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
object GenderSerializer : GeneratedSerializer<SignUpRoute.Gender> {
    /**
     * Indices 0 to 5 follow the addElement order, and each false flag makes its element required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.valberex.core.onboarding.presentation.sign_up.SignUpRoute.Gender", GenderSerializer, 6).apply {
            addElement("pairInfo", false)
            addElement("isMarketingAllowed", false)
            addElement("email", false)
            addElement("password", false)
            addElement("name", false)
            addElement("birthDateMillis", false)
        }

    /**
     * Entries must line up with the descriptor indices: PairInfo, Boolean, three Strings, then
     * Long for birthDateMillis at index 5.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PairInfo.serializer(),
        Boolean.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Long.serializer(),
    )

    override fun serialize(encoder: Encoder, value: SignUpRoute.Gender) {
        val composite = encoder.beginStructure(descriptor)
        SignUpRoute.Gender.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SignUpRoute.Gender {
        val composite = decoder.beginStructure(descriptor)

        // Bit n is set for element n, and all six give 0x3f (63). If only birthDateMillis is
        // missing, seen is 0x1f and decoding fails.
        var seen = 0
        var pairInfo: PairInfo? = null
        var isMarketingAllowed = false
        var email: String? = null
        var password: String? = null
        var name: String? = null
        // The 0L start value is never returned on its own, because a missing bit 0x20 makes
        // decoding throw before construction.
        var birthDate = 0L

        // decodeElementIndex returns -1 when the structure ends. Any index other than 0..5 throws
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
                2 -> {
                    email = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    password = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    name = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    // The value is read as a Long with no range check, so any Long, including
                    // negative ones, is accepted.
                    birthDate = composite.decodeLongElement(descriptor, 5)
                    seen = seen or 0x20
                }
                -1 -> break@loop
                else -> throw UnknownFieldException(element)
            }
        }
        composite.endStructure(descriptor)

        // Every element is required.
        if (seen != 0x3f) throwMissingFieldException(seen, 0x3f, descriptor)

        // The local birthDate fills the birthDateMillis parameter. The !! assertions hold because
        // the mask check above throws first if any element is absent.
        return SignUpRoute.Gender(
            pairInfo = pairInfo!!,
            isMarketingAllowed = isMarketingAllowed,
            email = email!!,
            password = password!!,
            name = name!!,
            birthDateMillis = birthDate,
        )
    }
}
