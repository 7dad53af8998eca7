/*
 * Reads and writes ConfigDto as a structure with one optional element, configuration_version_1.
 * Writing passes the value to ConfigDto's own write$Self between beginStructure and endStructure.
 * Reading loops over the element indices the decoder reports, keeps the value and sets a presence
 * bit, then builds ConfigDto from the mask and the value.
 */
package app.dto.serializers

import com.valberex.bluetooth.internal.data.remote.dto.ConfigDto
import com.valberex.bluetooth.internal.data.remote.dto.PropertyInfoDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object ConfigDtoSerializer : GeneratedSerializer<ConfigDto> {

    /**
     * The element count 1 must equal the number of addElement calls. Element 0 is marked optional,
     * so input without it still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.valberex.bluetooth.internal.data.remote.dto.ConfigDto", this, 1).apply {
            addElement("configuration_version_1", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ConfigDto.`$childSerializers`[0].nullable)

    override fun serialize(encoder: Encoder, value: ConfigDto) {
        val structEncoder = encoder.beginStructure(descriptor)
        ConfigDto.`write$Self`(value, structEncoder, descriptor)
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ConfigDto {
        val structDecoder = decoder.beginStructure(descriptor)
        val serializers = ConfigDto.`$childSerializers`
        // one bit per element that was present in the input
        var mask = 0
        var slot: Any? = null
        var loop = true
        while (loop) {
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop. Any index other than 0 throws UnknownFieldException.
            val element = structDecoder.decodeElementIndex(descriptor)
            when (element) {
                -1 -> loop = false
                0 -> {
                    slot = structDecoder.decodeNullableSerializableElement(descriptor, 0, serializers[0], slot)
                    mask = mask or 1
                }
                else -> throw UnknownFieldException(element)
            }
        }
        structDecoder.endStructure(descriptor)
        // For {} the result is mask 0 and a null list. For input with configuration_version_1 it
        // is mask 1 with the decoded list.
        return ConfigDto(mask, slot as List<PropertyInfoDto>?, null)
    }
}
