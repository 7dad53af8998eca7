/*
 * Describes one intro slide with an optional image URL, a header and body text. It is decoded
 * through SlideSerializer into the marker constructor and encoded field by field in write$Self,
 * using indices 0 to 2.
 */
package com.valberex.core.intro_slides.data

import kotlinx.serialization.Serializable
import app.slides.store.SlideSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class SlideDto(val imgUrl: String?, val localizedHeader: String, val localizedText: String) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        imgUrl: String?,
        localizedHeader: String?,
        localizedText: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Mask 7 covers bits 0, 1 and 2 for imgUrl, localizedHeader and localizedText, so all
            // three keys must be present even though imgUrl may be null. For example, seen0 = 3
            // (text missing) gives 3 and 7 = 3, which is not 7, so it throws.
            if (7 != (7 and seen0)) throwMissingFieldException(seen0, 7, SlideSerializer.descriptor)
            imgUrl
        },
        localizedHeader as String,
        localizedText as String,
    )

    companion object {
        @JvmStatic
        fun `write$Self$core_release`(self: SlideDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // The nullable variant lets a null imgUrl be written as an explicit null.
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.imgUrl)
            output.encodeStringElement(serialDesc, 1, self.localizedHeader)
            output.encodeStringElement(serialDesc, 2, self.localizedText)
        }

        fun serializer(): KSerializer<SlideDto> = SlideSerializer
    }
}
