/*
 * Writes and reads the three-field SolsaNoDto by hand, in the same shape the serialization plugin
 * produces. The descriptor fixes the element names and indices, and serialize emits all three
 * elements in index order. deserialize reads elements in whatever order the input gives them and
 * records each one it sees in a bitmask. It builds the object only when all three have arrived.
 */
package com.valberex.core.app.data.local

import kotlinx.serialization.InternalSerializationApi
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
 * Serializer for SolsaNoDto. Element indices 0 to 2 follow the addElement order and must match
 * childSerializers, serialize and deserialize.
 */
@OptIn(InternalSerializationApi::class)
internal object SolsaNoDtoSerializer : GeneratedSerializer<LegacyVehicleDto.SolsaNoDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.app.data.local.LegacyVehicleDto.SolsaNoDto",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        // None of the elements is optional, so there is no default to fall back on, and
        // deserialize rejects input that lacks any of them.
        addElement(name = "featureEnabled", isOptional = false)
        addElement(name = "targetState", isOptional = false)
        addElement(name = "currentState", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: LegacyVehicleDto.SolsaNoDto) {
        val target = descriptor
        val outputComposite = encoder.beginStructure(target)
        outputComposite.encodeBooleanElement(target, 0, value.featureEnabled)
        // Nullable elements are passed to the encoder even when null, so a null state goes out as
        // an explicit null rather than being left out here.
        outputComposite.encodeNullableSerializableElement(target, 1, String.serializer(), value.targetState)
        outputComposite.encodeNullableSerializableElement(target, 2, String.serializer(), value.currentState)
        outputComposite.endStructure(target)
    }

    override fun deserialize(decoder: Decoder): LegacyVehicleDto.SolsaNoDto {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        // Bit value 1 marks featureEnabled, 2 marks targetState and 4 marks currentState, so 7
        // means all three were read.
        var seen = 0
        var featureEnabled: Boolean = false
        var targetState: String? = null
        var currentState: String? = null
        var end = false

        while (!end) {
            // Elements arrive in input order, not descriptor order, and DECODE_DONE ends the loop.
            when (val index = dec.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> end = true
                0 -> {
                    featureEnabled = dec.decodeBooleanElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    targetState = dec.decodeNullableSerializableElement(desc, 1, String.serializer(), targetState)
                    seen = seen or 2
                }
                2 -> {
                    currentState = dec.decodeNullableSerializableElement(desc, 2, String.serializer(), currentState)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(desc)
        // All three elements are required
        if (seen != 7) {
            throwMissingFieldException(seen, 7, desc)
        }
        return LegacyVehicleDto.SolsaNoDto(featureEnabled, targetState, currentState)
    }
}
