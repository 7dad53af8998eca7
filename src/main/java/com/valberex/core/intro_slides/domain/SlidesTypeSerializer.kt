// The constructors taking class annotations are published but internal to the serialization library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valberex.core.intro_slides.domain

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Supplies the serializer for the sealed SlidesType hierarchy.
 */
object SlidesTypeSerializer {
    /**
     * Builds a SealedClassSerializer with ShareVehicle as its only subclass, serialized as a
     * field-less object under its full class name. Any new subclass needs matching entries in both
     * arrays, at the same position.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<SlidesType> = SealedClassSerializer(
        "com.valberex.core.intro_slides.domain.SlidesType",
        SlidesType::class,
        arrayOf(SlidesType.ShareVehicle::class),
        arrayOf(ObjectSerializer("com.valberex.core.intro_slides.domain.SlidesType.ShareVehicle", SlidesType.ShareVehicle.INSTANCE, arrayOf())),
        arrayOf()
    )
}
