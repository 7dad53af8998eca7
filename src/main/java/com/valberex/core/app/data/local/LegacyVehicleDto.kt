/*
 * Carries a vehicle record with required id and chipId, nullable name and imageUrl, and a nested
 * SolsaNoDto with a default, through a hand-written GeneratedSerializer. Encoding skips solsaNo
 * when it equals the default, unless the encoder asks for defaults. Decoding requires only the
 * first four keys (mask 15) and substitutes the default when solsaNo was absent. A default solsaNo
 * therefore round-trips without its key.
 */
package com.valberex.core.app.data.local

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A missing solsaNo key decodes as disabled with both states null. chipId must always be present
 * and non-null.
 */
@Serializable
internal data class LegacyVehicleDto(
    val id: Long,
    val name: String?,
    val imageUrl: String?,
    val chipId: String,
    val solsaNo: SolsaNoDto = SolsaNoDto(false, null, null),
) {
    @Serializable
    data class SolsaNoDto(
        val featureEnabled: Boolean,
        val targetState: String?,
        val currentState: String?,
    )
    /** The serializer the serialization plugin generates, written out (the plugin is off). */
    object `$serializer` : GeneratedSerializer<LegacyVehicleDto> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.valberex.core.app.data.local.LegacyVehicleDto", this, 5,
        ).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("imageUrl", false)
            addElement("chipId", false)
            // Only solsaNo is optional, so the required mask is 15 rather than 31.
            addElement("solsaNo", true)
        }

        /**
         * Element 4 is handled by SolsaNoDtoSerializer here, in serialize and in deserialize, so
         * all three uses must stay in step.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            Long.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            SolsaNoDtoSerializer,
        )

        override fun serialize(encoder: Encoder, value: LegacyVehicleDto) {
            val output = encoder.beginStructure(descriptor)
            output.encodeLongElement(descriptor, 0, value.id)
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.imageUrl)
            output.encodeStringElement(descriptor, 3, value.chipId)
            // Data-class equality decides this. When defaults are not requested, SolsaNoDto(false,
            // null, null) is omitted, while SolsaNoDto(true, null, null) is always written.
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.solsaNo != SolsaNoDto(false, null, null)) {
                output.encodeSerializableElement(descriptor, 4, SolsaNoDtoSerializer, value.solsaNo)
            }
            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): LegacyVehicleDto {
            val input = decoder.beginStructure(descriptor)
            // Bits 1, 2, 4, 8 and 16 mark elements 0 to 4 as decoded.
            var seen = 0
            var id: Long? = null
            var name: String? = null
            var imageUrl: String? = null
            var chipId: String? = null
            var solsaNo: SolsaNoDto? = null
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { id = input.decodeLongElement(descriptor, 0); seen = seen or 1 }
                    1 -> { name = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), name); seen = seen or 2 }
                    2 -> { imageUrl = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), imageUrl); seen = seen or 4 }
                    3 -> { chipId = input.decodeStringElement(descriptor, 3); seen = seen or 8 }
                    4 -> { solsaNo = input.decodeSerializableElement(descriptor, 4, SolsaNoDtoSerializer, solsaNo); seen = seen or 16 }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(descriptor)
            // For example, a payload with id, name, imageUrl and chipId gives seen 15 and passes.
            // Drop chipId and seen is 7; 15 and 7 is 7, so this throws. A null name still counts,
            // because the bit is set by the key, not the value.
            if (15 != (15 and seen)) throwMissingFieldException(seen, 15, descriptor)
            return LegacyVehicleDto(
                id as Long,
                name,
                imageUrl,
                chipId as String,
                if (seen and 16 == 0) SolsaNoDto(false, null, null) else solsaNo as SolsaNoDto,
            )
        }
    }

    companion object {
        fun serializer(): KSerializer<LegacyVehicleDto> = `$serializer`
    }
}
