/*
 * Describes the vehicle record exchanged with the remote side and connects it to
 * kotlinx.serialization by hand. Decoding passes through the secondary constructor, which checks a
 * bitmask of the elements read and then hands the values to the primary constructor. Encoding
 * passes through write$Self, which writes each property at a fixed element index. Indices 0 to 11
 * follow the primary constructor order, and the mask bits, the child serializer array and the
 * write calls all depend on that order.
 */
package com.valberex.core.app.data.remote.dto

import kotlinx.serialization.Serializable
import com.valberex.core.app.data.remote.dto.vehicle.SolsaNoDto
import com.valberex.core.subscription.data.SubscriptionDto
import app.subscription2.SubscriptionDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
import serializers.VehicleDtoSerializer
import solsano.SolsaNoDtoSerializer

/**
 * Non-null fields have no defaults, so a payload missing chipId, solsaNo, subscription or users
 * fails to decode.
 */
@Serializable
data class VehicleDto (val id: Long, val name: String?, val imageUrl: String?, val chipId: String, val solsaNo: SolsaNoDto, val subscription: SubscriptionDto, val ownerId: Long, val users: List<Long>, val color: String?, val frameNumber:String?, val brand:String?, val model:String?) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        id: Long?,
        name: String?,
        imageUrl: String?,
        chipId: String?,
        solsaNo: SolsaNoDto?,
        subscription: SubscriptionDto?,
        ownerId: Long?,
        users: List<Long>?,
        color: String?,
        frameNumber: String?,
        brand: String?,
        model: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // Bit i of seen0 marks element i as read, and 4095 sets bits 0 to 11, so all twelve
            // elements must be present, the nullable ones included, though those may arrive as
            // explicit null. For example, seen0 4094 (bit 0, id, absent) gives 4095 and 4094 =
            // 4094, which differs from 4095 and throws with the VehicleDtoSerializer descriptor.
            if (4095 != (4095 and seen0)) throwMissingFieldException(seen0, 4095, VehicleDtoSerializer.descriptor)
            // The check runs inside this run block before any argument reaches the primary
            // constructor, so an incomplete record never gets built.
            id as Long
        },
        name,
        imageUrl,
        chipId as String,
        solsaNo as SolsaNoDto,
        subscription as SubscriptionDto,
        ownerId as Long,
        users as List<Long>,
        color,
        frameNumber,
        brand,
        model,
    )

    companion object {
        // The array is built as KSerializer<*> and cast as a whole, which is why the
        // unchecked-cast warning is suppressed.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val `$childSerializers`: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            SolsaNoDtoSerializer,
            SubscriptionDtoSerializer,
            Long.serializer(),
            ListSerializer(Long.serializer()),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>

        // Writes every element in index order with no skipping of defaults, so the output always
        // carries all twelve elements that the 4095 mask on the reading side expects.
        @JvmStatic
        fun `write$Self$core_release`(self: VehicleDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeLongElement(serialDesc, 0, self.id)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.name)
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.imageUrl)
            output.encodeStringElement(serialDesc, 3, self.chipId)
            // Nested objects go through their own serializer objects, so their field rules apply
            // inside this element.
            output.encodeSerializableElement(serialDesc, 4, SolsaNoDtoSerializer, self.solsaNo)
            output.encodeSerializableElement(serialDesc, 5, SubscriptionDtoSerializer, self.subscription)
            output.encodeLongElement(serialDesc, 6, self.ownerId)
            output.encodeSerializableElement(serialDesc, 7, ListSerializer(Long.serializer()), self.users)
            // Null optional fields are written as null rather than left out.
            output.encodeNullableSerializableElement(serialDesc, 8, String.serializer(), self.color)
            output.encodeNullableSerializableElement(serialDesc, 9, String.serializer(), self.frameNumber)
            output.encodeNullableSerializableElement(serialDesc, 10, String.serializer(), self.brand)
            output.encodeNullableSerializableElement(serialDesc, 11, String.serializer(), self.model)
        }

        // Returns the shared VehicleDtoSerializer, which is the same object whose descriptor
        // labels the missing-field errors above.
        fun serializer(): KSerializer<VehicleDto> = VehicleDtoSerializer
    }
}
