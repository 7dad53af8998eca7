/*
 * Holds one subscription package's data and the serialization plumbing around it. A synthetic
 * constructor checks a bitmask of the fields it has received before building the instance.
 * `$childSerializers` lists one serializer per element, and the writer emits all ten elements by
 * index. Positions 0 to 9 follow the property declaration order in the constructor check, in
 * `$childSerializers` and in the writer, so adding or reordering a property means changing all
 * three. The descriptor and the serializer object come from `SubscriptionPackageDtoSerializer`.
 */
package com.valberex.core.subscription.data

import kotlinx.serialization.Serializable
import app.subscription2.SubscriptionPackageDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class SubscriptionPackageDto(
    val id: Long,
    val headerImageUrl: String,
    val localizedHeaderTitle: String,
    val localizedPackageDescriptionHtml: String,
    val localizedGarvoTiaLegalNotice: String?,
    val features: List<String>,
    val price: Double,
    val currency: String,
    val durationMonths: Int,
    val active: Boolean,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        id: Long?,
        headerImageUrl: String?,
        localizedHeaderTitle: String?,
        localizedPackageDescriptionHtml: String?,
        localizedGarvoTiaLegalNotice: String?,
        features: List<String>?,
        price: Double?,
        currency: String?,
        durationMonths: Int?,
        active: Boolean?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        kotlin.run {
            // 1023 sets the low ten bits, one per property, so every element is required,
            // including the nullable legal notice at bit 4. If any bit is missing the call throws
            // before any cast runs. For example, seen0 = 1021 has bit 1 clear, which means
            // headerImageUrl was missing, so the call fails.
            if (1023 != (1023 and seen0)) throwMissingFieldException(seen0, 1023, SubscriptionPackageDtoSerializer.descriptor)
            // This cast and the casts below rely on the mask check passing first, because each
            // argument is taken as non-null once its bit is set.
            id as Long
        },
        headerImageUrl as String,
        localizedHeaderTitle as String,
        localizedPackageDescriptionHtml as String,
        localizedGarvoTiaLegalNotice,
        features as List<String>,
        price as Double,
        currency as String,
        durationMonths as Int,
        active as Boolean,
    )

    companion object {
        // Entries are element serializers in index order, 0 for id through 9 for active, and must
        // stay aligned with the writer's indices.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val `$childSerializers`: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            ListSerializer(String.serializer()),
            Double.serializer(),
            String.serializer(),
            Int.serializer(),
            Boolean.serializer(),
        ) as Array<KSerializer<Any>>

        @JvmStatic
        fun `write$Self$core_release`(self: SubscriptionPackageDto, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Elements are written in declaration order with no check for defaults, so every
            // property always appears in the output.
            output.encodeLongElement(serialDesc, 0, self.id)
            output.encodeStringElement(serialDesc, 1, self.headerImageUrl)
            output.encodeStringElement(serialDesc, 2, self.localizedHeaderTitle)
            output.encodeStringElement(serialDesc, 3, self.localizedPackageDescriptionHtml)
            // Index 4 goes through the nullable path so that a null notice is encoded as an
            // explicit null and is not rejected.
            output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.localizedGarvoTiaLegalNotice)
            output.encodeSerializableElement(serialDesc, 5, ListSerializer(String.serializer()), self.features)
            output.encodeDoubleElement(serialDesc, 6, self.price)
            output.encodeStringElement(serialDesc, 7, self.currency)
            output.encodeIntElement(serialDesc, 8, self.durationMonths)
            output.encodeBooleanElement(serialDesc, 9, self.active)
        }

        fun serializer(): KSerializer<SubscriptionPackageDto> = SubscriptionPackageDtoSerializer
    }
}
