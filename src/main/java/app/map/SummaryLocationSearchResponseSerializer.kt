/*
 * Serializes SummaryLocationSearchResponseDto, whose single required element is the list named
 * data. Encoding delegates to the DTO's write$Self within one structure. Decoding loops until the
 * decoder reports the end and fails if data never appeared. Both childSerializers and the decode
 * branch take the list serializer from the DTO's own $childSerializers[0], so both always use the
 * same element serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.map

import com.valberex.core.map.data.DetailsLocationSearchResponseDto
import com.valberex.core.map.data.SummaryLocationSearchResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SummaryLocationSearchResponseSerializer :
    GeneratedSerializer<SummaryLocationSearchResponseDto> {
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            SummaryLocationSearchResponseDto.`$childSerializers`[0]
        )

    override fun serialize(
        encoder: Encoder,
        value: SummaryLocationSearchResponseDto
    ) {
        val output: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        SummaryLocationSearchResponseDto.`write$Self`(value, output, serialDescriptor)
        output.endStructure(serialDescriptor)
    }

    override fun deserialize(decoder: Decoder): SummaryLocationSearchResponseDto {
        val input = decoder.beginStructure(serialDescriptor)

        var seen = 0
        var data: List<SummaryLocationSearchResponseDto.LocationSearchDataResponseDto>? = null

        var position = 0
        var continueDecoding = true
        while (continueDecoding) {
            // -1 ends the loop; the only valid index is 0, and any other index throws
            // UnknownFieldException.
            position = input.decodeElementIndex(serialDescriptor)
            when (position) {
                -1 -> {
                    continueDecoding = false
                }

                0 -> {
                    // The current data value is passed as the previous value, and seen = 1 records
                    // that element 0 was read.
                    @Suppress("UNCHECKED_CAST")
                    data =
                        input.decodeSerializableElement(
                            serialDescriptor,
                            0,
                            SummaryLocationSearchResponseDto.`$childSerializers`[0],
                            data
                        ) as List<SummaryLocationSearchResponseDto.LocationSearchDataResponseDto>?
                    seen = 1
                }

                else -> throw UnknownFieldException(position)
            }
        }
        input.endStructure(serialDescriptor)
        // The single element is required.
        if ((seen and 1) != 1) {
            // Reports "data" as the missing field when the input never contained it.
            throwMissingFieldException(seen, 1, serialDescriptor)
        }
        // This point is reached only after the mask check has confirmed that element 0 was
        // decoded.
        return SummaryLocationSearchResponseDto(data = data!!)
    }

    override val descriptor: SerialDescriptor
        get() = serialDescriptor

    /**
     * The serial name is the DTO's fully qualified name, and "data" is declared as required.
     */
    private val serialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.map.data.SummaryLocationSearchResponseDto",
        generatedSerializer = this,
        elementsCount = 1
    ).apply {
        addElement(
            name = "data",
            isOptional = false
        )
    }
}
