/*
 * Converts ActivateSubscriptionRequestDto to and from any kotlinx.serialization format as a
 * two-element structure. The descriptor fixes the element indices (0 for id, 1 for moduleId), and
 * both childSerializers and the decode loop rely on that order. Decoding collects elements in
 * whatever order the format yields them and records each one seen in a bit mask, which it hands to
 * the DTO constructor. Encoding hands the writing to the DTO's own static write method, between
 * beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class)

package app.subscription2

import com.valberex.core.subscription.data.ActivateSubscriptionRequestDto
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

public object ActivateSubscriptionRequestSerializer : GeneratedSerializer<
	ActivateSubscriptionRequestDto> {
   /**
    * Built once when the object initialises. id is marked optional so a format may omit it, while
    * moduleId is required.
    */
   public override val descriptor: SerialDescriptor = { 
		    val serialDescriptor: PluginGeneratedSerialDescriptor =
		        PluginGeneratedSerialDescriptor("com.valberex.core.subscription.data.ActivateSubscriptionRequestDto", 
		            generatedSerializer = this, elementsCount = 2)
		    serialDescriptor.addElement(name = "id", isOptional = true)
		    serialDescriptor.addElement(name = "moduleId", isOptional = false)
		    serialDescriptor
		}()

   public override fun childSerializers(): Array<KSerializer<*>> {
       val stringSerializer: KSerializer<String> = String.serializer()
       // The order must match the descriptor: index 0 is a nullable string and index 1 is a
       // non-null string.
       return arrayOf<KSerializer<*>>(stringSerializer.nullable, stringSerializer)
   }

   public override fun deserialize(decoder: Decoder): ActivateSubscriptionRequestDto {
       var id: String? = null
       // Bit mask of elements read, with bit value 1 for id and 2 for moduleId. Input with only
       // moduleId yields 2, and input with both yields 3.
       var alreadyRead: Int = 0
       var moduleId: String? = null
       
       val companionDescriptor: SerialDescriptor = this.descriptor
       val compositeDecoder: CompositeDecoder = decoder.beginStructure(companionDescriptor)
       
       var value = true
       
       var abortIfMissingIndex: Int
       while (value) {
            abortIfMissingIndex = compositeDecoder.decodeElementIndex(companionDescriptor)
            if (abortIfMissingIndex != CompositeDecoder.DECODE_DONE) {
	            when (abortIfMissingIndex) {
	                0 -> {
	                    // The current id is passed as the previous value, so if the key appears
	                    // again the later occurrence supplies the value.
	                    id = compositeDecoder.decodeNullableSerializableElement(companionDescriptor, 0, String.serializer(), id)
	                    alreadyRead = alreadyRead or 1
	                }
	                1 -> {
	                    moduleId = compositeDecoder.decodeStringElement(companionDescriptor, 1)
	                    alreadyRead = alreadyRead or 2
	                }
	                else -> {
	                    throw UnknownFieldException(index = abortIfMissingIndex)
	                }
	            }
	        } else {
	            value = false
	        }
       }
       compositeDecoder.endStructure(companionDescriptor)
       return ActivateSubscriptionRequestDto(alreadyRead, id, moduleId, null)
   }

   public override fun serialize(encoder: Encoder, value: ActivateSubscriptionRequestDto) {
       val serialDescriptor: SerialDescriptor = this.descriptor
       val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
       ActivateSubscriptionRequestDto.`write$Self$core_release`(value, compositeEncoder, serialDescriptor)
       compositeEncoder.endStructure(serialDescriptor)
   }
}
