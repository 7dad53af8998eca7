/*
 * Serializes AppRoute.SignIn.Email as a one-element structure whose only element, email, is
 * declared optional, and decodes it back. Encoding is left to the route's write$Self between
 * beginStructure and endStructure. Decoding loops over the reported indices, keeps the email if
 * present, and passes it to the constructor along with a seen-element mask.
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

object SignInEmailSerializer : GeneratedSerializer<AppRoute.SignIn.Email> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.app.presentation.navigation.AppRoute.SignIn.Email",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        // Because it is optional, email may be missing from the input; deserialize then ends with
        // email null and seenMask 0 instead of 0x1.
        addElement("email", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer
        )

    override fun serialize(encoder: Encoder, value: AppRoute.SignIn.Email) {
        val output = encoder.beginStructure(descriptor)
        AppRoute.SignIn.Email.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppRoute.SignIn.Email {
        val input = decoder.beginStructure(descriptor)

        var seenMask = 0

        var email: String? = null

        var isReading = true
        while (isReading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isReading = false
                0 -> {
                    // decodeStringElement returns a non-null String, so email is null afterwards
                    // only when index 0 never appeared.
                    email = input.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return AppRoute.SignIn.Email(seenMask, email, null)
    }
}
