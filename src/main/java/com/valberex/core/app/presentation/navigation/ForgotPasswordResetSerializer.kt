/*
 * Reads and writes AppRoute.SignIn.ForgotPasswordReset as a kotlinx.serialization structure with
 * two Strings, requestId and email, at indices 0 and 1. serialize opens the structure, lets the
 * route's write$Self emit the elements, and closes it. deserialize opens the structure, decodes
 * whatever indices the decoder reports until DECODE_DONE, and closes it. It then passes the
 * collected values plus a mask of seen indices to the constructor.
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

object ForgotPasswordResetSerializer : GeneratedSerializer<AppRoute.SignIn.ForgotPasswordReset> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.app.presentation.navigation.AppRoute.SignIn.ForgotPasswordReset",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        addElement("requestId", isOptional = false)
        addElement("email", isOptional = false)
    }

    /**
     * Array position matches element index in the descriptor: position 0 serves requestId and
     * position 1 serves email.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer
        )

    override fun serialize(encoder: Encoder, value: AppRoute.SignIn.ForgotPasswordReset) {
        val output = encoder.beginStructure(descriptor)
        AppRoute.SignIn.ForgotPasswordReset.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppRoute.SignIn.ForgotPasswordReset {
        val input = decoder.beginStructure(descriptor)

        // For example, input holding only email sets just 0x2, so the constructor receives mask 2,
        // a null requestId and the decoded email.
        var seenMask = 0

        var requestId: String? = null
        var email: String? = null

        var isReading = true
        while (isReading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isReading = false
                0 -> {
                    requestId = input.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    email = input.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return AppRoute.SignIn.ForgotPasswordReset(seenMask, requestId, email, null)
    }
}
