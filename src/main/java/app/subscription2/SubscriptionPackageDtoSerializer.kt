/*
 * Converts SubscriptionPackageDto to and from a ten-element structure, and is used by
 * SubscriptionDtoSerializer for its nested package element. Element indices come from the order of
 * the addElement calls and drive childSerializers, the decode branches and the bit mask alike.
 * Primitive elements are read with dedicated decoder calls into locals that start at zero or
 * false, while strings and the feature list start as null. The mask of elements seen goes to the
 * DTO constructor together with those locals. Encoding is handed to the DTO's static write method
 * inside one structure.
 */
@file:OptIn(InternalSerializationApi::class)

package app.subscription2

import com.valberex.core.subscription.data.SubscriptionPackageDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object SubscriptionPackageDtoSerializer : GeneratedSerializer<SubscriptionPackageDto> {
   /**
    * Built once via run. Every element is non-optional, and index 4 is the only nullable one in
    * childSerializers.
    */
   override val descriptor: SerialDescriptor = run {
        val serialDescriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("com.valberex.core.subscription.data.SubscriptionPackageDto", 
                generatedSerializer = this, elementsCount = 10)
        serialDescriptor.addElement(name = "id", isOptional = false)
        serialDescriptor.addElement(name = "headerImageUrl", isOptional = false)
        serialDescriptor.addElement(name = "localizedHeaderTitle", isOptional = false)
        serialDescriptor.addElement(name = "localizedPackageDescriptionHtml", isOptional = false)
        serialDescriptor.addElement(name = "localizedGarvoTiaLegalNotice", isOptional = false)
        serialDescriptor.addElement(name = "features", isOptional = false)
        serialDescriptor.addElement(name = "price", isOptional = false)
        serialDescriptor.addElement(name = "currency", isOptional = false)
        serialDescriptor.addElement(name = "durationMonths", isOptional = false)
        serialDescriptor.addElement(name = "active", isOptional = false)
        serialDescriptor
    }

   override fun childSerializers(): Array<KSerializer<*>> {
       val childSerializers = SubscriptionPackageDto.`$childSerializers`
       val stringSerializer: KSerializer<String> = String.serializer()
       // The index order must match the descriptor: a Long id, three strings, a nullable string,
       // the list from the DTO's shared array at 5, a Double price, a String currency, Int months
       // and a Boolean active.
       return arrayOf<KSerializer<*>>(Long.serializer(), stringSerializer,
               stringSerializer,
               stringSerializer,
               stringSerializer.nullable,
               childSerializers[5],
               Double.serializer(),
               stringSerializer, Int.serializer(),
               Boolean.serializer())
    }

   @Suppress("UNCHECKED_CAST")
   override fun deserialize(decoder: Decoder): SubscriptionPackageDto {
        val serialDescriptor: SerialDescriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        val childSerializers = SubscriptionPackageDto.`$childSerializers`
        var legalNotice: String? = null
        var flags: Int = 0
        // Primitive locals need starting values. An element that never arrives leaves 0, 0.0 or
        // false, and only its missing bit in flags shows that it was absent.
        var durationMonths: Int = 0
        var active: Boolean = false
        var headerImageUrl: String? = null
        var headerTitle: String? = null
        var descriptionHtml: String? = null
        var currency: String? = null
        var id: Long = 0
        var price: Double = 0.toDouble()
        // Loop guard kept as an Int: it is 1 while reading and is set to 0 once the decoder
        // reports the end.
        var reading: Int = 1
        var features: List<String>? = null
        while (reading != 0) {
            val index: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop. Indices 0 to 9 each set bit
            // 1 shl index, so a complete object gives flags 1023, and one lacking only price gives
            // 959.
            when(index) {
                -1 -> reading = 0
                0 -> {
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0)
                    flags = flags or 1
                }
                1 -> {
                    headerImageUrl = compositeDecoder.decodeStringElement(serialDescriptor, 1)
                    flags = flags or 2
                }
                2 -> {
                    headerTitle = compositeDecoder.decodeStringElement(serialDescriptor, 2)
                    flags = flags or 4
                }
                3 -> {
                    descriptionHtml = compositeDecoder.decodeStringElement(serialDescriptor, 3)
                    flags = flags or 8
                }
                4 -> {
                    // Only element 4 can be null. The prior value is passed in, so a repeated key
                    // replaces it.
                    legalNotice = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), legalNotice)
                    flags = flags or 16
                }
                5 -> {
                    // Unchecked cast from the shared array's untyped serializer at index 5 to a
                    // list of strings.
                    features = compositeDecoder.decodeSerializableElement(serialDescriptor, 5, childSerializers[5], features) as List<String>?
                    flags = flags or 32
                }
                6 -> {
                    price = compositeDecoder.decodeDoubleElement(serialDescriptor, 6)
                    flags = flags or 64
                }
                7 -> {
                    currency = compositeDecoder.decodeStringElement(serialDescriptor, 7)
                    flags = flags or 128
                }
                8 -> {
                    durationMonths = compositeDecoder.decodeIntElement(serialDescriptor, 8)
                    flags = flags or 256
                }
                9 -> {
                    active = compositeDecoder.decodeBooleanElement(serialDescriptor, 9)
                    flags = flags or 512
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(serialDescriptor)
        // The mask goes first, followed by the values in descriptor order and a trailing null.
        return SubscriptionPackageDto(flags, id, headerImageUrl, headerTitle, descriptionHtml, legalNotice, features, price, currency, durationMonths, active, null)
    }

    override fun serialize(encoder: Encoder, value: SubscriptionPackageDto) {
        val serialDescriptor: SerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        SubscriptionPackageDto.`write$Self$core_release`(value, compositeEncoder, serialDescriptor)
        // endStructure must follow the write call so the format closes the object it opened.
        compositeEncoder.endStructure(serialDescriptor)
    }
}
