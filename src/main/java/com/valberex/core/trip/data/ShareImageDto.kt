/*
 * Wraps one required string as a serializable record tied to an external serializer object. The
 * marker constructor throws a missing-field error unless bit 0 of seen0 is set, and write$Self
 * always writes value as element 0.
 */
package com.valberex.core.trip.data

import kotlinx.serialization.Serializable
import app.trip.cache.ShareImageSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
internal data class ShareImageDto(
    val value: String
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        value: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // value has no default, so mask 1 must be fully set. For example, seen0 = 0 throws
            // here.
            if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, ShareImageSerializer.descriptor)
            value as String
        },
    )

    companion object {
        @JvmStatic
        fun `write$Self`(self: ShareImageDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.value)
        }

        fun serializer(): KSerializer<ShareImageDto> = ShareImageSerializer
    }
}
