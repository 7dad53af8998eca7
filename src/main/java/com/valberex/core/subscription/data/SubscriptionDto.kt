/*
 * Describes a subscription's status, its active and available feature lists, its module,
 * timestamps and an optional package, for kotlinx.serialization. None of the nine properties has a
 * default, so decoding requires every element to be present even when its value may be null. Only
 * the status and the two lists are cast to non-null types. Encoding writes all nine elements in
 * declaration order, nullable ones through nullable element calls, with the package delegated to
 * SubscriptionPackageDtoSerializer.
 */
package com.valberex.core.subscription.data

import kotlinx.serialization.Serializable
import app.subscription2.SubscriptionDtoSerializer
import app.subscription2.SubscriptionPackageDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 *  Data Transfer Object (DTO) for subscription  data.
 */
@Serializable
data class SubscriptionDto(
    val id: String?,
    val status: String,
    val activeFeatures: List<String>,
    val availableFeatures: List<String>,
    val moduleId: String?,
    val activationTimestamp: Long?,
    val subscriptionEndDate: Long?,
    val gracePeriodEndTimestamp: Long?,
    val subscriptionPackage: SubscriptionPackageDto?
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        id: String?,
        status: String?,
        activeFeatures: List<String>?,
        availableFeatures: List<String>?,
        moduleId: String?,
        activationTimestamp: Long?,
        subscriptionEndDate: Long?,
        gracePeriodEndTimestamp: Long?,
        subscriptionPackage: SubscriptionPackageDto?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // 511 is 2^9 - 1, one bit per property. If only moduleId (bit 4) is absent, seen0 =
            // 495, and 511 and 495 gives 495, so it throws.
            if (511 != (511 and seen0)) throwMissingFieldException(seen0, 511, SubscriptionDtoSerializer.descriptor)
            // id is passed without a cast because null is a valid value once its element was seen.
            id
        },
        status as String,
        activeFeatures as List<String>,
        availableFeatures as List<String>,
        moduleId,
        activationTimestamp,
        subscriptionEndDate,
        gracePeriodEndTimestamp,
        subscriptionPackage,
    )

    companion object {
        // Entries line up with element indices 0 to 8 in the write method, so adding or reordering
        // properties means changing this array in step.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val `$childSerializers`: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            ListSerializer(String.serializer()),
            ListSerializer(String.serializer()),
            String.serializer(),
            Long.serializer(),
            Long.serializer(),
            Long.serializer(),
            SubscriptionPackageDtoSerializer,
        ) as Array<KSerializer<Any>>

        @JvmStatic
        fun `write$Self$core_release`(self: SubscriptionDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Nullable elements are always written, even when null, because there is no default
            // value to omit.
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.id)
            output.encodeStringElement(serialDesc, 1, self.status)
            output.encodeSerializableElement(serialDesc, 2, ListSerializer(String.serializer()), self.activeFeatures)
            output.encodeSerializableElement(serialDesc, 3, ListSerializer(String.serializer()), self.availableFeatures)
            output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.moduleId)
            output.encodeNullableSerializableElement(serialDesc, 5, Long.serializer(), self.activationTimestamp)
            output.encodeNullableSerializableElement(serialDesc, 6, Long.serializer(), self.subscriptionEndDate)
            output.encodeNullableSerializableElement(serialDesc, 7, Long.serializer(), self.gracePeriodEndTimestamp)
            // The package is last, at index 8. A null package is encoded as null rather than
            // handed to its serializer.
            output.encodeNullableSerializableElement(serialDesc, 8, SubscriptionPackageDtoSerializer, self.subscriptionPackage)
        }

        fun serializer(): KSerializer<SubscriptionDto> = SubscriptionDtoSerializer
    }
}
