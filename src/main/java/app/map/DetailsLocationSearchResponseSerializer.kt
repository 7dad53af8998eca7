/*
 * Serializes DetailsLocationSearchResponseDto with kotlinx.serialization as three strings followed
 * by two doubles. Encoding opens a structure with the shared descriptor and hands the fields to
 * the DTO's write$Self. Decoding reads elements in any order by index, records each one in a
 * bitmask, and fails if any of the five is absent. The descriptor's element order, the index
 * branches and childSerializers all use the same order (id, address, name, lat, lon), so a change
 * to one must be made in all three.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.map

import com.valberex.core.map.data.DetailsLocationSearchResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DetailsLocationSearchResponseSerializer : GeneratedSerializer<DetailsLocationSearchResponseDto> {
    /**
     * Index n here is the serializer for element n: three strings, then lat and lon as doubles.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            DoubleSerializer,
            DoubleSerializer
        )

    override fun serialize(encoder: Encoder, value: DetailsLocationSearchResponseDto) {
        // endStructure must follow write$Self on the same encoder so the format can close the
        // object.
        val output: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        DetailsLocationSearchResponseDto.`write$Self`(value, output, serialDescriptor)
        output.endStructure(serialDescriptor)
    }

    override fun deserialize(decoder: Decoder): DetailsLocationSearchResponseDto {
        val input = decoder.beginStructure(serialDescriptor)

        // Bit n is set when element n is read; for example, reading id and lat gives 1 or 8 = 9.
        var seen = 0
        var id: String? = null
        var address: String? = null
        var name: String? = null
        // The 0.0 values are never returned for absent input, because the mask check throws first.
        var lat = 0.0
        var lon = 0.0

        var position = 0
        var continueDecoding = true
        while (continueDecoding) {
            // A return of -1 means the input has no more elements; any index outside 0..4 goes to
            // UnknownFieldException.
            position = input.decodeElementIndex(serialDescriptor)
            when (position) {
                -1 -> {
                    continueDecoding = false
                }

                0 -> {
                    id = input.decodeStringElement(serialDescriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    address = input.decodeStringElement(serialDescriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    name = input.decodeStringElement(serialDescriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    lat = input.decodeDoubleElement(serialDescriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    lon = input.decodeDoubleElement(serialDescriptor, 4)
                    seen = seen or 0x10
                }

                else -> throw UnknownFieldException(position)
            }
        }
        input.endStructure(serialDescriptor)
        // Every element is required; report the ones missing from the input.
        if ((seen and 0x1F) != 0x1F) {
            // The missing bits name the absent fields; for example, seen = 0x1B lacks bit 4, so
            // "name" is reported.
            throwMissingFieldException(seen, 0x1F, serialDescriptor)
        }
        // The !! operators run only after the mask check has confirmed that all three strings were
        // read.
        return DetailsLocationSearchResponseDto(
            id = id!!,
            address = address!!,
            name = name!!,
            lat = lat,
            lon = lon
        )
    }

    override val descriptor: SerialDescriptor
        get() = serialDescriptor


    /**
     * Each element is marked non-optional, and its name is the key that the decoder matches.
     */
    private val serialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.valberex.core.map.data.DetailsLocationSearchResponseDto",
        generatedSerializer = this,
        elementsCount = 5
    ).apply {
        addElement("id", false)
        addElement("address", false)
        addElement("name", false)
        addElement("lat", false)
        addElement("lon", false)
    }
}
