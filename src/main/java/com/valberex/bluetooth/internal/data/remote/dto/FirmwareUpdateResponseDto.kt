/*
 * Holds a firmware update response whose nine fields are all optional and default to null, and
 * spells out how kotlinx.serialization reads and writes it. Decoding enters through the secondary
 * constructor, which takes a bitmask of the fields that were present. Encoding goes through
 * write$Self, and serializer() hands back the imported FirmwareUpdateResponseDtoSerializer object.
 * The element indices 0 to 8 used by the constructor mask, $childSerializers and write$Self follow
 * the order the properties are declared in, so all three must change together if a field is added
 * or moved.
 */
package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.Serializable
import app.dto.serializers.FirmwareUpdateResponseDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * In the secondary constructor, bit 1 shl i of seen0 stands for element i, and an unset bit yields
 * null whatever argument was passed. So seen0 = 3 keeps only updateOrder and stmChecksum and nulls
 * the other seven. No bit is required, so seen0 = 0 builds an object with every field null.
 */
@Serializable
data class FirmwareUpdateResponseDto(
    val updateOrder: List<String>? = null,
    val stmChecksum: String? = null,
    val ext1Checksum: String? = null,
    val ext2Checksum: String? = null,
    val stmUpdateUrl: String? = null,
    val bleUpdateUrl: String? = null,
    val nrfBlUpdateUrl: String? = null,
    val ext1UpdateUrl: String? = null,
    val ext2UpdateUrl: String? = null
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        updateOrder: List<String>?,
        stmChecksum: String?,
        ext1Checksum: String?,
        ext2Checksum: String?,
        stmUpdateUrl: String?,
        bleUpdateUrl: String?,
        nrfBlUpdateUrl: String?,
        ext1UpdateUrl: String?,
        ext2UpdateUrl: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        if (seen0 and 1 == 0) null else updateOrder,
        if (seen0 and 2 == 0) null else stmChecksum,
        if (seen0 and 4 == 0) null else ext1Checksum,
        if (seen0 and 8 == 0) null else ext2Checksum,
        if (seen0 and 16 == 0) null else stmUpdateUrl,
        if (seen0 and 32 == 0) null else bleUpdateUrl,
        if (seen0 and 64 == 0) null else nrfBlUpdateUrl,
        if (seen0 and 128 == 0) null else ext1UpdateUrl,
        if (seen0 and 256 == 0) null else ext2UpdateUrl,
    )

    companion object {
        // Lists one serializer per element in index order: the list-of-strings serializer at 0 and
        // string serializers at 1 to 8. The unchecked cast widens them to KSerializer<Any> so they
        // can share one array type.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val `$childSerializers`: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>

        @JvmStatic
        fun `write$Self`(self: FirmwareUpdateResponseDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Each field is written only when the encoder asks for defaults or the value is
            // non-null. Since every default is null, a null field is left out of the output unless
            // the encoder requests defaults, in which case it is written as an explicit null.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.updateOrder != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, ListSerializer(String.serializer()), self.updateOrder)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.stmChecksum != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.stmChecksum)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.ext1Checksum != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.ext1Checksum)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.ext2Checksum != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.ext2Checksum)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.stmUpdateUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.stmUpdateUrl)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.bleUpdateUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), self.bleUpdateUrl)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.nrfBlUpdateUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, String.serializer(), self.nrfBlUpdateUrl)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.ext1UpdateUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, String.serializer(), self.ext1UpdateUrl)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.ext2UpdateUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, String.serializer(), self.ext2UpdateUrl)
            }
        }

        // Returns the imported serializer object rather than building one here, so any change to
        // the field list must also be matched there.
        fun serializer(): KSerializer<FirmwareUpdateResponseDto> = FirmwareUpdateResponseDtoSerializer
    }
}
