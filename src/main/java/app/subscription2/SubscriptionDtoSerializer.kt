/*
 * Converts SubscriptionDto to and from a nine-element structure, and hands the nested package
 * element to SubscriptionPackageDtoSerializer. The descriptor's element order defines the indices
 * used by childSerializers, the decode loop and the bit mask, so adding or moving an element means
 * updating all three together. Decoding reads elements in the order the format supplies them,
 * stores each in a local and sets bit 1 shl index. It then builds the DTO from the mask and the
 * locals. Encoding delegates to the DTO's static write method inside one structure.
 */
@file:OptIn(InternalSerializationApi::class)

package app.subscription2

import com.valberex.core.subscription.data.SubscriptionDto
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

public object SubscriptionDtoSerializer : GeneratedSerializer<SubscriptionDto> {
   /**
    * All nine elements are declared non-optional. The position of each addElement call is its
    * element index, from 0 for id to 8 for subscriptionPackage.
    */
   public override val descriptor: SerialDescriptor = { 
		    val serialDescriptor: PluginGeneratedSerialDescriptor =
		        PluginGeneratedSerialDescriptor("com.valberex.core.subscription.data.SubscriptionDto",
		            generatedSerializer = this, elementsCount = 9)
		    serialDescriptor.addElement(name = "id", isOptional = false)
		    serialDescriptor.addElement(name = "status", isOptional = false)
		    serialDescriptor.addElement(name = "activeFeatures", isOptional = false)
		    serialDescriptor.addElement(name = "availableFeatures", isOptional = false)
		    serialDescriptor.addElement(name = "moduleId", isOptional = false)
		    serialDescriptor.addElement(name = "activationTimestamp", isOptional = false)
		    serialDescriptor.addElement(name = "subscriptionEndDate", isOptional = false)
		    serialDescriptor.addElement(name = "gracePeriodEndTimestamp", isOptional = false)
		    serialDescriptor.addElement(name = "subscriptionPackage", isOptional = false)
		    serialDescriptor
		}()

   public override fun childSerializers(): Array<KSerializer<*>> {
       // The two list elements take their serializers from the DTO's shared array at the same
       // indices, so that array must be kept in step with this descriptor.
       val childSerializers = SubscriptionDto.`$childSerializers`
       val stringSerializer: KSerializer<String> = String.serializer()
       val longSerializer: KSerializer<Long> = Long.serializer()
       return arrayOf<KSerializer<*>>(
			stringSerializer.nullable,
			stringSerializer,
			childSerializers[2],
			childSerializers[3],
			stringSerializer.nullable,
			longSerializer.nullable,
			longSerializer.nullable,
			longSerializer.nullable,
			SubscriptionPackageDtoSerializer.nullable
		)
   }

   @Suppress("UNCHECKED_CAST")
   public override fun deserialize(decoder: Decoder): SubscriptionDto {
       val companionDescriptor: SerialDescriptor = this.descriptor
       val compositeDecoder: CompositeDecoder = decoder.beginStructure(companionDescriptor)
       val childSerializers = SubscriptionDto.`$childSerializers`

       var subscriptionPackage: SubscriptionPackageDto? = null
       var id: String? = null
       var status: String? = null
       var activeFeatures: List<String>? = null
       var availableFeatures: List<String>? = null
       var moduleId: String? = null
       var activationTime: Long? = null
       var endDate: Long? = null
       var graceTime: Long? = null
       var value = true
       // One bit per element index: id sets 1, status sets 2, activeFeatures sets 4, and so on up
       // to subscriptionPackage at 256. Input containing every element gives 511, and input
       // lacking only status gives 509.
       var flags: Int = 0
       
       var abortIfMissingIndex: Int
       while (value) {
            abortIfMissingIndex = compositeDecoder.decodeElementIndex(companionDescriptor)
            // DECODE_DONE ends the loop. An index outside 0 to 8 throws UnknownFieldException
            // rather than being skipped.
            when (abortIfMissingIndex) {
                CompositeDecoder.DECODE_DONE -> {
                    value = false
                }
                0 -> {
                    id = compositeDecoder.decodeNullableSerializableElement(companionDescriptor, 0, String.serializer(), id)
                    flags = flags or 1
                }
                1 -> {
                    status = compositeDecoder.decodeStringElement(companionDescriptor, 1)
                    flags = flags or 2
                }
                2 -> {
                    // The cast is unchecked because the shared array is typed as KSerializer<*>.
                    // Its element 2 is expected to produce a list of strings.
                    activeFeatures = compositeDecoder.decodeSerializableElement(companionDescriptor, 2, childSerializers[2], activeFeatures) as List<String>?
                    flags = flags or 4
                }
                3 -> {
                    availableFeatures = compositeDecoder.decodeSerializableElement(companionDescriptor, 3, childSerializers[3], availableFeatures) as List<String>?
                    flags = flags or 8
                }
                4 -> {
                    moduleId = compositeDecoder.decodeNullableSerializableElement(companionDescriptor, 4, String.serializer(), moduleId)
                    flags = flags or 16
                }
                5 -> {
                    activationTime = compositeDecoder.decodeNullableSerializableElement(companionDescriptor, 5, Long.serializer(), activationTime)
                    flags = flags or 32
                }
                6 -> {
                    endDate = compositeDecoder.decodeNullableSerializableElement(companionDescriptor, 6, Long.serializer(), endDate)
                    flags = flags or 64
                }
                7 -> {
                    graceTime = compositeDecoder.decodeNullableSerializableElement(companionDescriptor, 7, Long.serializer(), graceTime)
                    flags = flags or 128
                }
                8 -> {
                    // Delegates to the package serializer, so the nested object is read as a full
                    // structure of its own, and null is accepted for the whole package.
                    subscriptionPackage = compositeDecoder.decodeNullableSerializableElement(companionDescriptor, 8, SubscriptionPackageDtoSerializer, subscriptionPackage)
                    flags = flags or 256
                }
                else -> {
                    throw UnknownFieldException(index = abortIfMissingIndex)
                }
            }
       }
       compositeDecoder.endStructure(companionDescriptor)
       // Fields never seen stay null here, and the mask passed first records which ones were
       // actually present.
       return SubscriptionDto(flags, id, status, activeFeatures, availableFeatures, moduleId, activationTime, endDate, graceTime, subscriptionPackage, null)
   }

   public override fun serialize(encoder: Encoder, value: SubscriptionDto) {
       val serialDescriptor: SerialDescriptor = this.descriptor
       val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
       // Which elements are written, and in what order, is decided inside the DTO's write method.
       // It is called between beginStructure and endStructure so the format can open and close the
       // object.
       SubscriptionDto.`write$Self$core_release`(value, compositeEncoder, serialDescriptor)
       compositeEncoder.endStructure(serialDescriptor)
   }
}
