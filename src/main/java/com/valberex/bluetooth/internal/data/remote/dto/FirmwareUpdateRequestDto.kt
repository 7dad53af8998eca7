/*
 * Serializable request carrying a device's firmware type, per-chip versions and BLE name. The
 * decoding constructor requires a seen mask with all eight fields present before it builds the
 * object. write$Self encodes every field in declaration order, nulls included, so element indexes
 * 0 to 7 must stay aligned with the descriptor.
 */
package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.Serializable
import app.dto.serializers.FirmwareUpdateRequestDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class FirmwareUpdateRequestDto (
    val firmwareType : Int,
    val bleBootloaderVersion : Int?,
    val stmVersion : Int?,
    val nrfVersion : String?,
    val ext1Version : Int?,
    val ext2Version : Int?,
    val nrfBlVersion : Int?,
    val bleName : String
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        firmwareType: Int?,
        bleBootloaderVersion: Int?,
        stmVersion: Int?,
        nrfVersion: String?,
        ext1Version: Int?,
        ext2Version: Int?,
        nrfBlVersion: Int?,
        bleName: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // 255 sets one bit for each of the eight fields, so every element, the nullable ones
            // included, must have been read; e.g. a seen0 of 127 lacks bit 7 (bleName) and throws.
            if (255 != (255 and seen0)) throwMissingFieldException(seen0, 255, FirmwareUpdateRequestDtoSerializer.descriptor)
            // The cast holds once the mask check passes, because bit 0 shows that firmwareType was
            // decoded.
            firmwareType as Int
        },
        bleBootloaderVersion,
        stmVersion,
        nrfVersion,
        ext1Version,
        ext2Version,
        nrfBlVersion,
        bleName as String,
    )

    companion object {
        @JvmStatic
        fun `write$Self`(self: FirmwareUpdateRequestDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // firmwareType and bleName use the plain Int and String encoders, while the six
            // nullable fields go through nullable element encoding, so a null is written out
            // rather than skipped.
            output.encodeIntElement(serialDesc, 0, self.firmwareType)
            output.encodeNullableSerializableElement(serialDesc, 1, Int.serializer(), self.bleBootloaderVersion)
            output.encodeNullableSerializableElement(serialDesc, 2, Int.serializer(), self.stmVersion)
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.nrfVersion)
            output.encodeNullableSerializableElement(serialDesc, 4, Int.serializer(), self.ext1Version)
            output.encodeNullableSerializableElement(serialDesc, 5, Int.serializer(), self.ext2Version)
            output.encodeNullableSerializableElement(serialDesc, 6, Int.serializer(), self.nrfBlVersion)
            // bleName is last at index 7, matching bit 7 in the mask check above.
            output.encodeStringElement(serialDesc, 7, self.bleName)
        }

        // Returns the shared serializer object for this class.
        fun serializer(): KSerializer<FirmwareUpdateRequestDto> = FirmwareUpdateRequestDtoSerializer
    }
}
