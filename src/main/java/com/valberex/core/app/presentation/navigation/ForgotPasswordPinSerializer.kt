/*
 * Serializes AppRoute.SignIn.ForgotPasswordPin as a structure of two String elements, requestId at
 * index 0 and email at index 1, and rebuilds it from such a structure. Writing is delegated to the
 * route's write$Self inside beginStructure/endStructure. Reading loops on decodeElementIndex, so
 * elements may arrive in any order, and each decoded element sets its bit in a mask that is handed
 * to the constructor.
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

object ForgotPasswordPinSerializer : GeneratedSerializer<AppRoute.SignIn.ForgotPasswordPin> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.app.presentation.navigation.AppRoute.SignIn.ForgotPasswordPin",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        addElement("requestId", isOptional = false)
        addElement("email", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer
        )

    override fun serialize(encoder: Encoder, value: AppRoute.SignIn.ForgotPasswordPin) {
        val output = encoder.beginStructure(descriptor)
        AppRoute.SignIn.ForgotPasswordPin.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppRoute.SignIn.ForgotPasswordPin {
        val input = decoder.beginStructure(descriptor)

        // Bit 0x1 marks requestId and 0x2 marks email. Input with email first and then requestId
        // still ends at 0x3, while input with only requestId ends at 0x1 and leaves email null.
        var seenMask = 0

        var requestId: String? = null
        var email: String? = null

        var isReading = true
        while (isReading) {
            // Any index other than DECODE_DONE, 0 or 1 throws UnknownFieldException, so no route
            // is built from input that carries extra elements.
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
        return AppRoute.SignIn.ForgotPasswordPin(seenMask, requestId, email, null)
    }
}
