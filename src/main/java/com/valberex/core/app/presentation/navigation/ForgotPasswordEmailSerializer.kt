/*
 * Maps AppRoute.SignIn.ForgotPasswordEmail to and from a single-element structure holding the
 * email String. The element list in the descriptor and the array from childSerializers must stay
 * index-aligned, since index 0 means email in both. Decoding follows the begin, read elements, end
 * order that CompositeDecoder expects. The mask of read elements travels with the value into the
 * constructor.
 */
package com.valberex.core.app.presentation.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ForgotPasswordEmailSerializer : GeneratedSerializer<AppRoute.SignIn.ForgotPasswordEmail> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.app.presentation.navigation.AppRoute.SignIn.ForgotPasswordEmail",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        addElement("email", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer
        )

    override fun serialize(encoder: Encoder, value: AppRoute.SignIn.ForgotPasswordEmail) {
        val output = encoder.beginStructure(descriptor)
        AppRoute.SignIn.ForgotPasswordEmail.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppRoute.SignIn.ForgotPasswordEmail {
        val input = decoder.beginStructure(descriptor)

        // Set to 0x1 once email is decoded. A repeated email element overwrites the value and
        // leaves the mask at 0x1.
        var seenMask = 0

        var email: String? = null

        var isReading = true
        while (isReading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isReading = false
                0 -> {
                    email = input.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure comes after the loop so the decoder can finish the structure before the
        // route is built.
        input.endStructure(descriptor)
        return AppRoute.SignIn.ForgotPasswordEmail(seenMask, email, null)
    }
}
